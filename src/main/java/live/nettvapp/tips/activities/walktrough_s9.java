/*
 * Presents step nine of a walkthrough, with texts and an image URL read from static SplashActivity
 * fields and toolbar handlers built from listener classes. onCreate initializes both ad SDKs,
 * starts a native ad, records the online state in the static ActivityHelper.adsEnabled and binds
 * the ad containers. onResume releases the last Google banner and rectangle and may add new ones,
 * loads a Google interstitial when adsEnabled is set, and then calls loadAds. loadAds owns the
 * Audience Network banner and interstitial; because dismissing that interstitial calls loadAds
 * again, each dismissal brings a fresh banner and interstitial. onDestroy frees the instances the
 * fields still hold.
 */
package live.nettvapp.tips.activities;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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
import com.facebook.ads.NativeAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;

import decoder.StringDecoder;

import helpers.ActivityHelper;

import ads.listeners.Step9ActionsCallback;
import ads.listeners.Step9AlternateActionsCallback;
import ads.listeners.Step9BackClickListener;
import ads.listeners.Step9LoadAdCallback;
import ads.listeners.Step9NativeAdListener;
import ads.listeners.Step9NextClickListener;

import helpers.NativeAdHelper;

/**
 * Public fields carry all state, and the listener classes used here are constructed with this
 * activity instance.
 */
public class walktrough_s9 extends AppCompatActivity {
    public TextView title9, desc9;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout linearLayout;
    public Dialog dialog;
    /**
     * The Audience Network interstitial, replaced by every run of loadAds that takes its branch,
     * with the old one destroyed first.
     */
    public InterstitialAd interstitialAd;
    /**
     * The Google interstitial; it stays null until an onResume runs with adsEnabled true, and each
     * such resume assigns a new one using the getAdId unit.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAdWrapper;
    public AdView adView;
    /**
     * Holds the rectangle view after onResume, since the banner view assigned first is
     * overwritten.
     */
    public com.google.android.gms.ads.AdView bannerAdView;
    public RelativeLayout Banner, bannerContainer, relativerectangle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene9);

        // Lock the device to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Get toolbar and its buttons
        RelativeLayout toolbar = findViewById(R.id.toolbar);
        // The three views are found inside the toolbar only; if the layout does not nest them
        // there, these are null and the listener calls throw.
        ImageView nextButton = toolbar.findViewById(R.id.imgNext);
        ImageView backButton = toolbar.findViewById(R.id.imgBack);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvTitle);

        backButton.setOnClickListener(new Step9BackClickListener(this));

        // Update toolbar title
        toolbarTitle.setText(R.string.Steps);

        // Both navigation handlers receive the activity instance itself.
        nextButton.setOnClickListener(new Step9NextClickListener(this));

        // Load ads and initialize required components
        MobileAds.initialize(this, SplashActivity.appRecordId);
        // Here the Google SDK is initialized before Audience Network, and both run before onResume
        // creates any ad view.
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        NativeAdListener nativeAdListener = new Step9NativeAdListener(this);
        // nativeAd is assigned once per activity instance, which onDestroy relies on when it
        // destroys it without a null check.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // Initialize dialog
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        // Enable up navigation button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The static flag is shared with other activities and keeps the connectivity seen at this
        // point; onResume reads it later without checking again.
        ActivityHelper.adsEnabled=ActivityHelper.isOnline(this);

        // Bind ad layout components
        bannerContainer = findViewById(R.id.BannerLayour);
        Banner = findViewById(R.id.relativebanner);
        relativerectangle = findViewById(R.id.relativerectangle);

        // Set step-specific texts
        title9 = findViewById(R.id.title9);
        desc9 = findViewById(R.id.desc9);
        // The texts come from config25 and config26, which must be filled in SplashActivity before
        // this screen starts.
        title9.setText(SplashActivity.config25);
        desc9.setText(SplashActivity.config26);

        // Load step-specific image
        ImageView imageView = findViewById(R.id.imgCharacter);
        String url = SplashActivity.config27;
        // Glide.with(this) binds the load to this activity's lifecycle. A quarter-size thumbnail
        // appears first; the full image is cached on disk as PNG but not in memory, decoded as
        // ARGB_8888, and with dontAnimate animated sources show as still images.
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Not consuming the failure lets Glide handle it on imageView as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Not consuming the result lets Glide set the drawable on imageView.
                        return false;
                    }
                }).thumbnail(0.25f)
                .transition(new DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(imageView);
    }

    // Audience Network banner and interstitial; dismissing the interstitial runs this again
    public void loadAds() {
        // Both the Audience Network banner and interstitial load only when rectangleAdType
        // matches; otherwise this method does nothing. It runs from onResume and again after every
        // interstitial dismissal, so each run replaces the banner in bannerContainer.
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2519864944867L))) {
            // bannerContainer is emptied here rather than in onResume, because this method also
            // runs from the dismissal callback and must remove the banner it added on its last
            // run.
            ActivityHelper.releaseAds(bannerContainer);
            // A new banner is created on each run, and adView is reassigned to it, so onDestroy
            // frees only this latest one.
            adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);
            bannerContainer.setVisibility(View.VISIBLE);
            AdListener bannerListener = new AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Each banner load failure shows a long toast made of a decoded prefix
                    // followed by the SDK's error message.
                    Toast.makeText(walktrough_s9.this, StringDecoder.decode(-2472620304611L) + adError.getErrorMessage(),
                            Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // The banner request starts before the interstitial is replaced; the two loads do not
            // depend on each other.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
            // This replaces interstitialAd, destroying the old one, so the field always refers to
            // the instance created most recently.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new com.facebook.ads.InterstitialAd(this, SplashActivity.interstitialPlacementId);

            InterstitialAdListener interstitialListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The interstitial whose callback is running is destroyed inside loadAds and
                    // replaced, and a new banner goes into bannerContainer; this repeats after
                    // every dismissal while rectangleAdType still matches.
                    loadAds();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // Loading starts right away, so a fresh interstitial is requested on every resume and
            // after every dismissal.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        }
    }


    @Override
    public void onDestroy() {
        // adView exists only if loadAds took its branch, so it may be null. Only the latest
        // instance is left to destroy.
        if (adView != null) {
            adView.destroy();
        }
        // bannerContainer is not passed, so its banner is freed only through the adView call
        // above.
        ActivityHelper.releaseAds(Banner, relativerectangle);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // onCreate always assigns nativeAd, so destroying it here without a check relies on that.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All Google ads here are gated on isAdsEnabled. Banner and rectangle also need a
        // matching, non-null adMode, but the Google interstitial loads whenever ads are enabled.
        // The banner and rectangle of the last resume are destroyed first.
        ActivityHelper.releaseAds(Banner, relativerectangle);
        if (ActivityHelper.adsEnabled) {

            // The comparison uses a decoded constant and is case-insensitive.
            if (SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2506980042979L))) {

                if (!ActivityHelper.isOnline(this)) {
                    Banner.setVisibility(View.GONE);
                }
                // Re-fetching by the same id returns the same container the field already held.
                Banner = findViewById(R.id.relativebanner);
                bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                Banner.addView(bannerAdView);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                // Banner and rectangle share rectangleAdId, handed to NativeAdHelper together with
                // the view.
                AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);

                AdRequest config = new AdRequest(builder);

                bannerAdView.loadAd(config);
                bannerAdView.setAdListener(new Step9ActionsCallback(this));

                if (!ActivityHelper.isOnline(this)) {
                    relativerectangle.setVisibility(View.GONE);
                }

                relativerectangle = findViewById(R.id.relativerectangle);
                // This overwrites bannerAdView, so the field ends up holding the rectangle view.
                // Each resume adds a new banner and rectangle.
                bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                relativerectangle.addView(bannerAdView);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

                AdRequest.Builder builder1 = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);

                AdRequest config1 = new AdRequest(builder1);
                bannerAdView.loadAd(config1);
                bannerAdView.setAdListener(new Step9AlternateActionsCallback(this));
            }

            // Created on every resume while adsEnabled is true, whatever adMode says, with a plain
            // AdRequest.Builder rather than NativeAdHelper.
            interstitialAdWrapper = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAdWrapper.setAdUnitId(SplashActivity.getAdId);

            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest config = new AdRequest(builder);

            interstitialAdWrapper.loadAd(config);
            interstitialAdWrapper.setAdListener(new Step9LoadAdCallback(this));
        }
        // Called outside the adsEnabled check, so the Audience Network ads may load even when the
        // Google ads were skipped.
        loadAds();
    }
}
