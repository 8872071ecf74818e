/*
 * Renders a Facebook native ad into walktrough_s1 once its load completes. onAdLoaded reads the
 * activity's nativeAd and writes its nativeAdLayout and nativeContainer fields, inflating the
 * nativeads layout, adding the AdChoices view, binding text through NativeAdHelper and registering
 * the clickable views with the ad. The other callbacks are empty, so errors and media downloads
 * leave the screen unchanged.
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
import live.nettvapp.tips.activities.walktrough_s1;
import helpers.NativeAdHelper;

public class Step1NativeAdListener implements NativeAdListener {

    public final walktrough_s1 activity;

    public Step1NativeAdListener(walktrough_s1 activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the one now held in nativeAd return early, for example
        // an earlier request whose ad has since been replaced. The null test also keeps the calls
        // below from throwing.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        // Inflating with the container as parent but attach set to false gives the row the
        // container's layout params, and addView then attaches it; each accepted load adds one
        // more child.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        activity.nativeContainer = (LinearLayout) inflater.inflate(R.layout.nativeads, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.nativeContainer);

        // Add the ad choices view.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        // ad_choices_container is looked up across the whole activity, and clearing it first keeps
        // a single options view, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create the Native Ad Views
        MediaView nativeAdIconView = activity.nativeContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.nativeContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeContainer.findViewById(R.id.native_ad_call_to_action);

        boolean hasContent = NativeAdHelper.bindTexts(activity.nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        // The state chosen here goes to bindClickableViews along with the call-to-action button;
        // INVISIBLE, unlike GONE, keeps the views' layout space.
        int visibilityState = hasContent ? View.VISIBLE : View.INVISIBLE;
        ArrayList clickableViews = NativeAdHelper.bindClickableViews(nativeAdCallToAction, visibilityState, activity.nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is appended to whatever list bindClickableViews returns, so it
        // is always among the views registered below.
        clickableViews.add(nativeAdCallToAction);

        // Register the clickable views for interaction.
        activity.nativeAd.registerViewForInteraction(activity.nativeContainer, nativeAdMedia, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
