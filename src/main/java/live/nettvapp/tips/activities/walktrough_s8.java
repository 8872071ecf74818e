/*
 * Presents step eight of a walkthrough from texts and an image URL held in static SplashActivity
 * fields, with toolbar handlers built from separate listener classes. onCreate sets up the screen
 * once, starts a native ad, copies the online state into the static ActivityHelper.adsEnabled and
 * looks up the three ad containers. On each resume the previous ad views are released. Then Google
 * banner and rectangle views are added when adsEnabled and adMode allow, an Audience Network
 * banner is added when rectangleAdType matches, and a new interstitial replaces the old one.
 * onDestroy frees the most recent instances held in the fields and the native ad.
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

import ads.listeners.WalkthroughS8ActivityCallback;
import ads.listeners.WalkthroughS8AdErrorListener;
import ads.listeners.WalkthroughS8BackClickListener;
import ads.listeners.WalkthroughS8InterstitialClickListener;
import ads.listeners.WalkthroughS8InterstitialListener;
import ads.listeners.WalkthroughS8LifecycleCallback;
import ads.listeners.WalkthroughS8NativeAdListener;

import helpers.NativeAdHelper;

/**
 * Fields are public, and each listener class used here is constructed with this activity as its
 * only argument.
 */
public class walktrough_s8 extends AppCompatActivity {
    public TextView title8, desc8;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout linearLayout;
    public Dialog dialog;
    /**
     * Each onResume destroys the previous interstitial before assigning a new one, so onDestroy
     * only needs to free the one held last.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Assigned twice per resume, banner first and rectangle second, so it ends up holding the
     * rectangle view.
     */
    public com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Banner and relativerectangle are re-fetched by the same ids on each resume and so remain the
     * same views; bannerContainer receives the Audience Network banner.
     */
    public RelativeLayout Banner, bannerContainer, relativerectangle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene8);

        // Lock the app in vertical (portrait) orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Reference toolbar and navigation buttons
        RelativeLayout toolbar = findViewById(R.id.toolbar);
        // These lookups search only inside the toolbar view, so if the layout places the buttons
        // elsewhere they return null and the listener calls below throw.
        ImageView nextButton = toolbar.findViewById(R.id.imgNext);
        ImageView backButton = toolbar.findViewById(R.id.imgBack);
        TextView toolbarTitle = toolbar.findViewById(R.id.tvTitle);

        backButton.setOnClickListener(new WalkthroughS8BackClickListener(this));

        // Update toolbar title for step 8
        toolbarTitle.setText(R.string.Steps);

        // The next button's handler gets the activity instance, as the back handler does.
        nextButton.setOnClickListener(new WalkthroughS8InterstitialClickListener(this));

        // Initialize Audience Network
        AudienceNetworkAds.initialize(this);

        // Prepare and load a native ad
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        NativeAdListener nativeAdListener = new WalkthroughS8NativeAdListener(this);
        // Created once per activity instance and never replaced, which is why onDestroy can
        // destroy it without checking for null.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // Enable back button in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The value is stored in a static field, so it reflects connectivity at this onCreate and
        // can be overwritten by other activities before onResume reads it; the Google SDK below is
        // initialized here, ahead of the ad views built in onResume.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);

        // Initialize ads SDK
        MobileAds.initialize(this, SplashActivity.appRecordId);

        // Bind ad containers
        bannerContainer = findViewById(R.id.BannerLayour);
        Banner = findViewById(R.id.relativebanner);
        relativerectangle = findViewById(R.id.relativerectangle);

        // Step title and description
        title8 = findViewById(R.id.title8);
        desc8 = findViewById(R.id.desc8);

        // The step's texts come from config22 and config23, which SplashActivity must have set
        // before this activity opens.
        title8.setText(SplashActivity.config22);
        desc8.setText(SplashActivity.config23);

        // Prepare the non-cancelable dialog
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        // Load the step image from the URL held by SplashActivity
        ImageView imageView = findViewById(R.id.imgCharacter);
        String url = SplashActivity.config24;

        // The request follows this activity's lifecycle through Glide.with(this). It shows a
        // quarter-size thumbnail first, caches the decoded resource on disk as PNG but not in
        // memory, decodes as ARGB_8888, and with dontAnimate shows animated sources as a still
        // image.
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // False means the listener does not consume the failure, so Glide handles
                        // it on the target as it normally would.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // False means Glide itself sets the loaded drawable on imageView.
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
     * adView is set only when the Audience Network branch of onResume ran, hence the null check.
     * An earlier adView was destroyed by the resume that replaced it.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The Audience Network banner in bannerContainer is the adView freed above, so only the
        // Google containers are passed here.
        ActivityHelper.releaseAds(Banner, relativerectangle);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // nativeAd is always set in onCreate, so no null check is needed before destroying it.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad views of the last resume are destroyed before new ones are added.
        ActivityHelper.releaseAds(Banner, relativerectangle, bannerContainer);

        // Show Google banner and rectangle ads if that ad mode is selected
        if (ActivityHelper.adsEnabled && SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2433965598947L))) {
            // Each resume adds new AdViews to the containers emptied above. adMode must be
            // non-null. Going GONE offline only collapses the layout; the ad is still added and
            // requested.
            if (!ActivityHelper.isOnline(this)) {
                Banner.setVisibility(View.GONE);
            }

            Banner = findViewById(R.id.relativebanner);
            // Uses the application context instead of the activity context.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            Banner.addView(bannerAdView);
            // The ad size must be set before loadAd for the Google SDK to request an ad.
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            // Banner and rectangle are requested with the same rectangleAdId, passed to
            // NativeAdHelper along with the view.
            AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);
            AdRequest config = new AdRequest(builder);
            bannerAdView.loadAd(config);
            bannerAdView.setAdListener(new WalkthroughS8ActivityCallback(this));

            if (!ActivityHelper.isOnline(this)) {
                relativerectangle.setVisibility(View.GONE);
            }

            relativerectangle = findViewById(R.id.relativerectangle);
            // Overwrites the banner reference, so after this block only the rectangle is held in
            // the field and the banner lives on only inside Banner.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            relativerectangle.addView(bannerAdView);
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            AdRequest.Builder recBuilder = NativeAdHelper.createConfigBuilder(bannerAdView, SplashActivity.rectangleAdId);
            AdRequest recConfig = new AdRequest(recBuilder);
            bannerAdView.loadAd(recConfig);
            bannerAdView.setAdListener(new WalkthroughS8LifecycleCallback(this));
        }

        // Show Audience Network banner if allowed
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2446850500835L)
        )) {
            // Neither adsEnabled nor connectivity is checked for this banner, so it is requested
            // offline too; rectangleAdType must be non-null or equalsIgnoreCase throws.
            adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);
            // The container is shown only after the new adView has been added to it.
            bannerContainer.setVisibility(View.VISIBLE);

            AdListener bannerListener = new WalkthroughS8AdErrorListener(this);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
        }

        // Load an Audience Network interstitial
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // A new interstitial is created and loaded on every resume, whatever the ad mode or
        // connection state.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, SplashActivity.interstitialPlacementId);
        InterstitialAdListener interstitialListener = new WalkthroughS8InterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }
}
