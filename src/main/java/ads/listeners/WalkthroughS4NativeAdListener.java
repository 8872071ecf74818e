/*
 * Turns a loaded Facebook native ad into on-screen views for walktrough_s4. The nativeads layout
 * is inflated into native_ad_container, and an AdOptionsView is placed in the ad-choices slot.
 * NativeAdHelper binds the text fields and builds the clickable list, and then the inflated layout
 * is registered with the ad. nativeAdLayout and linearLayout on the activity are replaced on each
 * accepted load.
 */
package ads.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import live.nettvapp.tips.R;
import live.nettvapp.tips.activities.walktrough_s4;
import helpers.NativeAdHelper;

public class WalkthroughS4NativeAdListener implements NativeAdListener {

    public final walktrough_s4 activity;

    public WalkthroughS4NativeAdListener(walktrough_s4 activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // A callback is accepted only for the ad the activity currently holds; a null nativeAd or
        // a different ad returns at once.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Clears any earlier view registration so the registration at the end of this method is
        // the only one.
        activity.nativeAd.unregisterView();

        // Create native UI using the ad metadata.
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing false for attachToRoot applies the container's layout params without attaching;
        // the addView call below does the attaching.
        activity.linearLayout = (LinearLayout) inflater.inflate(R.layout.nativeads, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.linearLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Existing children are removed first so repeated loads leave a single options view at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.linearLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.linearLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.linearLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.linearLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.linearLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.linearLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.linearLayout.findViewById(R.id.native_ad_call_to_action);

        // Records whether bindTexts reported true, and this decides the visibility used next.
        boolean isFillAllTrue = NativeAdHelper.bindTexts(activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);

        // true maps to View.VISIBLE and false to View.INVISIBLE, which hides the view but keeps
        // its space in the layout.
        ArrayList clickableViews = NativeAdHelper.bindClickableViews(nativeAdCallToAction, isFillAllTrue ? View.VISIBLE : View.INVISIBLE, activity.nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is always added after whatever the helper returned.
        clickableViews.add(nativeAdCallToAction);
        activity.nativeAd.registerViewForInteraction(
                activity.linearLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Errors are ignored, so no ad view is built for a failed load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
