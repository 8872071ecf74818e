/*
 * Builds walktrough_s6's native ad when the Facebook SDK reports a load, and stores the inflated
 * views in the activity's nativeAdLayout and linearLayout fields. onAdLoaded inflates nativeads
 * into native_ad_container, swaps in a new AdOptionsView, binds the texts through NativeAdHelper
 * and registers the view with the ad. All other callbacks are empty, so an error leaves the
 * container without an ad.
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
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import live.nettvapp.tips.R;
import live.nettvapp.tips.activities.walktrough_s6;
import helpers.NativeAdHelper;

// NativeAds
public class Step6NativeAdListener implements NativeAdListener {

    public final walktrough_s6 activity;

    public Step6NativeAdListener(walktrough_s6 activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores any ad that is not the activity's current nativeAd, such as one replaced or
        // nulled before its load completed.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.linearLayout = (LinearLayout) inflater.inflate(R.layout.nativeads, activity.nativeAdLayout, false);
        // The inflate above passed attachToRoot false, so the layout is attached to the container
        // only here.
        activity.nativeAdLayout.addView(activity.linearLayout);

        // Create a Facebook Ad Options view and add it to the Ad Choices container
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // Clearing first keeps a single options view, the one for the current ad.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = activity.linearLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.linearLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.linearLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.linearLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.linearLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.linearLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.linearLayout.findViewById(R.id.native_ad_call_to_action);

        boolean hasContent = NativeAdHelper.bindTexts(activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        // INVISIBLE hides a view without giving up its space. It is handed to NativeAdHelper
        // together with the call-to-action button.
        int visibility = hasContent ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = NativeAdHelper.bindClickableViews(nativeAdCallToAction, visibility, activity.nativeAd, sponsoredLabel, nativeAdTitle);
        // The button is added after the helper's list is built, so it is registered as clickable
        // whatever the helper returned.
        clickableViews.add(nativeAdCallToAction);
        activity.nativeAd.registerViewForInteraction(activity.linearLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
