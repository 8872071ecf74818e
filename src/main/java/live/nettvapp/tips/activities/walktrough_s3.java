/*
 * Runs the third walkthrough screen. Like the earlier steps, onCreate fills the text and picture
 * from SplashActivity's config7 to config9, wires the toolbar and loads a native ad. onResume
 * clears and, when ads are enabled and bannerAdType matches, rebuilds the AdMob banner and
 * rectangle; while ads are enabled it also loads a fresh AdMob interstitial. It then calls
 * loadAds, which replaces the Audience Network banner and interstitial when rectangleAdType
 * matches. The interstitial's dismiss callback calls loadAds again, so that pair is rebuilt after
 * each dismissal.
 */
package live.nettvapp.tips.activities;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;

import decoder.StringDecoder;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import helpers.ActivityHelper;

import ads.listeners.Step3AdCallback;
import ads.listeners.Step3BackClick;
import ads.listeners.Step3DelayedNavClick;
import ads.listeners.Step3NativeAdListener;
import ads.listeners.Step3ViewCallback;
import ads.listeners.Step3ViewCallbackAlt;

import helpers.NativeAdHelper;

import com.bumptech.glide.request.RequestListener;

public class walktrough_s3 extends AppCompatActivity  {

    /**
     * Both layouts are found in onCreate. Each resume empties them through releaseAds and, when
     * the AdMob branch runs, gives each one new view.
     */
    public RelativeLayout bannerLayout;
    public RelativeLayout rectangleLayout;

    public RelativeLayout bannerContainer;

    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * The AdMob interstitial, rebuilt in each onResume while ads are enabled. interstitialAd is
     * the Audience Network one, rebuilt in loadAds.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    public TextView title, desc;
    public Dialog dialog;

    public NativeAd nativeAd;
    public LinearLayout nativeContainer;

    public com.google.android.gms.ads.AdView adsView;

    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene3);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.toolbar);

        ImageView next  = (ImageView) toolbar.findViewById(R.id.imgNext);

        ImageView back = (ImageView) toolbar.findViewById(R.id.imgBack);
        // The back button is left visible here, as in step two.
        back.setOnClickListener(new Step3BackClick(this));

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.tvTitle);
        toolbarTitle.setText(R.string.Steps);


        next.setOnClickListener(new Step3DelayedNavClick(this));

        // Here MobileAds is initialized before Audience Network and before the adsEnabled check,
        // the reverse of the first two steps.
        MobileAds.initialize(this, SplashActivity.appRecordId);

        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);

        Step3NativeAdListener nativeAdListener = new Step3NativeAdListener(this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // adsEnabled is static and is set once per creation. onResume keeps using this value even
        // if connectivity changes later.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);


        bannerContainer = findViewById(R.id.BannerLayour);

        bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
        rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);

        title = (TextView) findViewById(R.id.title3);
        title.setText(SplashActivity.config7);
        desc = (TextView) findViewById(R.id.desc3);
        desc.setText(SplashActivity.config8);

        ImageView imageView = findViewById(R.id.imgCharacter);
        // Both callbacks return false, so Glide still handles the result itself: it sets the image
        // or runs its failure handling.
        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        };

        // A thumbnail at a quarter of the target size shows first, e.g. 150x150 for 600x600. The
        // image is cached on disk as PNG, never in memory, kept still, and decoded at 4 bytes a
        // pixel, about 1.44 MB at 600x600.
        Glide.with(this)
                .load(SplashActivity.config9)
                .listener(requestListener)
                .thumbnail(0.25f)
                .transition(new DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView);

    }

    @Override
    public void onDestroy() {
        // adView holds only the AdView from the most recent loadAds pass, the one left in
        // bannerContainer. It stays null if the type check never matched.
        if (adView != null) {
            adView.destroy();
        }
        // releaseAds gets only the two AdMob layouts; the banner in bannerContainer is destroyed
        // through adView above.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This whole block repeats on each resume. The views of the last pass are destroyed and
        // new ones added, so each layout holds one child.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        // bannerContainer is left out of the release above; loadAds hands it to releaseAds itself,
        // just before adding a new banner.
        if(ActivityHelper.adsEnabled) {
            // Case is ignored in the match. Without a match, no AdMob view is built and both
            // layouts stay empty.
            if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2081778280675L))) {
                // Going offline only hides the layout; the view below is still built and
                // requested, and nothing here shows the layout again.
                if (!ActivityHelper.isOnline(this)) {

                    bannerLayout.setVisibility(View.GONE);

                }

                bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                bannerLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig = new AdRequest(builder);

                adsView.loadAd(adConfig);
                adsView.setAdListener(new Step3ViewCallback(this));

                if (!ActivityHelper.isOnline(this)) {

                    rectangleLayout.setVisibility(View.GONE);

                }

                rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);
                // From here on adsView refers to the rectangle, so the banner is reachable only
                // through bannerLayout.
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);


                AdRequest.Builder builder1 = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig1 = new AdRequest(builder1);

                adsView.loadAd(adConfig1);
                adsView.setAdListener(new Step3ViewCallbackAlt(this));

            }

            // A new AdMob interstitial is built on every resume while ads are enabled, independent of the
            // bannerAdType match above.
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(walktrough_s3.this);
            // The interstitial uses playAdId, a unit separate from the banner and rectangle. Its
            // request is a plain AdRequest built here rather than through NativeAdHelper.
            admobInterstitial.setAdUnitId(SplashActivity.playAdId);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            admobInterstitial.loadAd(new AdRequest(requestBuilder));
            admobInterstitial.setAdListener(new Step3AdCallback(this));

        }

            // loadAds runs on every resume whatever adsEnabled holds, because the call sits
            // outside that block.
            loadAds();

    }

    /**
     * Rebuilds the Audience Network banner and interstitial, but only when rectangleAdType
     * matches; otherwise it changes nothing. onResume and the interstitial's dismiss callback both
     * call it, so it can run many times per instance. Each run passes bannerContainer to
     * releaseAds and destroys the old interstitial before building the replacements.
     */
    public void loadAds() {

        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2094663182563L))) {
            ActivityHelper.releaseAds(bannerContainer);
            adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);
            bannerContainer.setVisibility(View.VISIBLE);

            // Only onError acts: it shows a long toast of text from StringDecoder followed by the
            // SDK's error message. walktrough_s3.this is used because a plain this here would be
            // the listener, not a Context.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Toast.makeText(walktrough_s3.this, StringDecoder.decode(-2047418542307L) + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAdLoaded(Ad ad) { }

                @Override
                public void onLoggingImpression(Ad ad) { }
            };

            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());

            // The old interstitial is destroyed before the field is overwritten; after that it
            // could no longer be reached to release it.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);

            // Only onInterstitialDismissed acts. Load errors are ignored, so a failed interstitial
            // is not retried until loadAds runs again from onResume.
            InterstitialAdListener adListener1 = new InterstitialAdListener() {

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Every dismissal runs loadAds again. This replaces the AdView in
                    // bannerContainer, adView and interstitialAd, destroying the old ones, and
                    // registers a new copy of this listener. The cycle repeats for as long as
                    // interstitials get dismissed.
                    loadAds();
                }

                @Override
                public void onAdLoaded(Ad ad) { }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) { }

                @Override
                public void onError(Ad ad, AdError adError) { }

                @Override
                public void onInterstitialDisplayed(Ad ad) { }

            };

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener1)
                            .build());
        }

    }
}
