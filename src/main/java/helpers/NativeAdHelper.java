/*
 * Static steps the ad code shares. One points an AdMob AdView at a unit id and returns an empty
 * request builder for the caller to extend and build. The others fill a native ad's text and
 * button views and report which views should react to taps, which AdLoadListener then registers.
 */
package helpers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Shared steps of the screens' ad code: AdMob requests and the binding of native ads.
 */
public class NativeAdHelper {

    public static AdRequest.Builder createConfigBuilder(AdView adView, String adUnitId) {
        // The unit id is set on the view before any request is made; AdMob allows it to be set
        // only once per AdView, so call this once per view.
        adView.setAdUnitId(adUnitId);
        return new AdRequest.Builder();
    }

    /**
     * Returns whether the ad has a call to action.
     */
    public static boolean bindTexts(NativeAd nativeAd, TextView title, TextView body, TextView socialContext) {
        // The title view shows the advertiser name, not a headline.
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        // The result says nothing about whether the texts above were empty.
        return nativeAd.hasCallToAction();
    }

    /**
     * Returns the title and the call to action, the views that open the ad.
     */
    public static ArrayList<View> bindClickableViews(Button callToAction, int visibility, NativeAd nativeAd,
                                                     TextView sponsoredLabel, TextView title) {
        // The visibility is applied as given; AdLoadListener passes INVISIBLE when the ad has no
        // call to action.
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        return clickableViews;
    }

    public static StringBuilder builderOf(String start) {
        // Each call returns a new builder seeded with start; a null start throws
        // NullPointerException.
        return new StringBuilder(start);
    }
}
