/*
 * Presents step seven of a walkthrough. The title, description and image URL come from static
 * fields of SplashActivity, and the toolbar's back and next buttons get listener objects that are
 * handed this activity. onCreate builds the screen once, starts a native ad load, stores the
 * current online state in the static ActivityHelper.adsEnabled and binds the three ad containers.
 * Each onResume first releases the ad views of the previous resume. It then adds Google banner and
 * rectangle views and an Audience Network banner, depending on two static mode strings, and
 * finally swaps in a fresh interstitial. onDestroy frees what the fields still hold.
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

import ads.listeners.Step7AdErrorToastListener;
import ads.listeners.Step7BackClick;
import ads.listeners.Step7DelayedNavClick;
import ads.listeners.Step7InterstitialListener;
import ads.listeners.Step7ViewCallback;
import ads.listeners.Step7ViewCallbackAlt;
import ads.listeners.WalkthroughS7NativeAdListener;

import helpers.NativeAdHelper;

/**
 * State is kept in public fields, and every listener object built here receives the whole activity
 * instance as its argument.
 */
public class walktrough_s7 extends AppCompatActivity {
    public TextView title7, desc7;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout linearLayout;
    public Dialog dialog;
    /**
     * Replaced on every onResume after the previous instance is destroyed, so only the newest
     * interstitial is reachable here and onDestroy frees that one.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * After onResume this holds the Google rectangle view, because the banner view assigned first
     * is overwritten by the rectangle; the banner stays reachable only as a child of Banner.
     */
    public com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Banner and relativerectangle are looked up again in onResume with the same ids, so they keep
     * pointing at the same layout views; bannerContainer is where the Audience Network banner
     * goes.
     */
    public RelativeLayout Banner, bannerContainer, relativerectangle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene7);

        // Lock the app in vertical (portrait) orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Locate the toolbar and navigation buttons
        RelativeLayout toolbar = findViewById(R.id.toolbar);
        // All three views are searched for inside the toolbar only, so the layout must nest
        // imgNext, imgBack and tvTitle under that id, or the calls below throw on null.
        ImageView nextButton = toolbar.findViewById(R.id.imgNext);
        ImageView backButton = toolbar.findViewById(R.id.imgBack);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvTitle);

        backButton.setOnClickListener(new Step7BackClick(this));

        // Set the toolbar title
        toolbarTitle.setText(R.string.Steps);

        // Like the back handler, the next handler is given the activity instance itself rather
        // than a narrower callback.
        nextButton.setOnClickListener(new Step7DelayedNavClick(this));

        // Initialize Audience Network
        AudienceNetworkAds.initialize(this);

        // Prepare and load a native ad
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        NativeAdListener nativeAdListener = new WalkthroughS7NativeAdListener(this);
        // The native ad is created once per activity instance; onDestroy calls destroy on it
        // without a null check, which relies on this assignment having run.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // adsEnabled is static and shared with other activities that write it, so onResume reads
        // connectivity as it was when this value was stored last, not as it is at resume time.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);

        // onCreate runs before every onResume, so the Google SDK is initialized here before any
        // Google ad view is created there.
        MobileAds.initialize(this, SplashActivity.appRecordId);

        // Bind ad containers
        bannerContainer = findViewById(R.id.BannerLayour);
        Banner = findViewById(R.id.relativebanner);
        relativerectangle = findViewById(R.id.relativerectangle);

        // Step title and description
        title7 = findViewById(R.id.title7);
        desc7 = findViewById(R.id.desc7);

        // Both texts come from config19 and config20, so SplashActivity must have filled them
        // before this screen starts.
        title7.setText(SplashActivity.config19);
        desc7.setText(SplashActivity.config20);

        // Prepare the non-cancelable dialog
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        // Load the step image from the URL held by SplashActivity
        ImageView imageView = findViewById(R.id.imgCharacter);
        String url = SplashActivity.config21;

        // Glide.with(this) ties the request to this activity's lifecycle. A quarter-size thumbnail
        // loads first; the result is kept only in the disk cache as a PNG, the memory cache is
        // skipped, so each visit decodes from disk or fetches again, and dontAnimate makes
        // animated images load as static ones.
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide finish the failed request on imageView in its
                        // usual way.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into imageView itself;
                        // returning true would leave the view unchanged.
                        return false;
                    }
                })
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

    /**
     * adView is assigned only in onResume's Audience Network branch, so it can still be null here.
     * It is the instance assigned last; each resume destroys the ones before.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // bannerContainer is left out here; the view this code adds to it is adView, which is
        // destroyed just above.
        ActivityHelper.releaseAds(Banner, relativerectangle);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Safe to call without a check only because onCreate always assigns nativeAd before this
        // can run.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad views of the last resume are destroyed before new ones are added.
        ActivityHelper.releaseAds(Banner, relativerectangle, bannerContainer);

        // Google banner and rectangle ads
        if (ActivityHelper.adsEnabled && SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2360951154915L))) {
            // This runs on every resume, so each call adds a new pair of AdViews to the emptied
            // containers. adMode must be non-null or the check throws. When offline, the container
            // collapses with GONE, but the ad view is still added and its load still starts.
            if (!ActivityHelper.isOnline(this)) {
                Banner.setVisibility(View.GONE);
            }

            Banner = findViewById(R.id.relativebanner);
            // Built with the application context rather than the activity.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            Banner.addView(bannerAdView);
            // The size is set before loadAd, which the Google SDK needs in order to request an ad.
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            // The banner and the rectangle both use rectangleAdId; NativeAdHelper receives the
            // view together with the id.
            AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);
            AdRequest config = new AdRequest(builder);
            bannerAdView.loadAd(config);
            bannerAdView.setAdListener(new Step7ViewCallback(this));

            if (!ActivityHelper.isOnline(this)) {
                relativerectangle.setVisibility(View.GONE);
            }

            relativerectangle = findViewById(R.id.relativerectangle);
            // From here on bannerAdView refers to the rectangle; the banner created above is
            // reachable only through Banner's children.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            relativerectangle.addView(bannerAdView);
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            AdRequest.Builder recBuilder = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);
            AdRequest recConfig = new AdRequest(recBuilder);
            bannerAdView.loadAd(recConfig);
            bannerAdView.setAdListener(new Step7ViewCallbackAlt(this));
        }

        // Audience Network banner
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2373836056803L)
        )) {
            adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);
            // The container is made visible only once it holds the new adView.
            bannerContainer.setVisibility(View.VISIBLE);

            AdListener bannerListener = new Step7AdErrorToastListener(this);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
        }

        // Load an Audience Network interstitial
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Unlike the banners, the interstitial is recreated on each resume with no ad-mode or
        // online check.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, SplashActivity.interstitialPlacementId);
        InterstitialAdListener interstitialListener = new Step7InterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }
}
