/*
 * Shows the fifth walkthrough screen, with title, description and image from config13, config14
 * and config15 on SplashActivity and toolbar back and next listeners that receive this activity.
 * onCreate lays out the screen and starts a native ad load. onResume runs after onCreate and on
 * every return, and rebuilds the Google banner and medium rectangle, the Audience Network banner
 * and the interstitial. onDestroy releases them. No preferences are read or written.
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

import helpers.NativeAdHelper;
import ads.listeners.Step5ActionsCallback;
import ads.listeners.Step5AdErrorListener;
import ads.listeners.Step5AlternateActionsCallback;
import ads.listeners.Step5InterstitialAdListener;
import ads.listeners.Step5NativeAdListener;
import ads.listeners.Step5NextClickListener;
import ads.listeners.WalkthroughS5BackClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import decoder.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;

import helpers.ActivityHelper;

public class walktrough_s5 extends AppCompatActivity {
    public Dialog dialog;
    public TextView titleView, descView;
    /**
     * Assigned in onCreate and destroyed in onDestroy without a null check.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Looked up in onCreate and again in onResume, and passed to releaseAds on every resume and in
     * onDestroy.
     */
    public RelativeLayout bannerLayout, rectangleLayout ;
    public RelativeLayout bannerContainer;
    /**
     * Holds the last Google AdView built, which after a matching resume is the medium rectangle.
     */
    public com.google.android.gms.ads.AdView adView  ;
    public LinearLayout linearLayout;
    /**
     * Holds only the Audience Network banner from the latest matching resume, and stays null if
     * none has matched.
     */
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * The layout comes first so the lookups work. Then come the toolbar listeners, the Audience
     * Network init and native ad load, the Google Mobile Ads init, and the content views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene5);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = findViewById(R.id.toolbar);
        ImageView imgNext = toolbar.findViewById(R.id.imgNext);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new WalkthroughS5BackClickListener(this));
        TextView title = toolbar.findViewById(R.id.tvTitle);
        title.setText(R.string.Steps);
        imgNext.setOnClickListener(new Step5NextClickListener(this));

        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        // The native ad's placement id comes from SplashActivity, and its load events go to
        // Step5NativeAdListener.
        Step5NativeAdListener nativeAdListener = new Step5NativeAdListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Overwrites the static adsEnabled flag shared with the other walkthrough screens.
        // onResume reads whatever value was written last.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);
            MobileAds.initialize(this,SplashActivity.appRecordId);
        bannerContainer = findViewById(R.id.BannerLayour);
        bannerLayout = findViewById(R.id.relativebanner);
        rectangleLayout=findViewById(R.id.relativerectangle);
        titleView=findViewById(R.id.title5);
        // Title and description come from config13 and config14 on SplashActivity, not from string
        // resources.
        titleView.setText(SplashActivity.config13);
        descView=findViewById(R.id.desc5);
        descView.setText(SplashActivity.config14);
        dialog=new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        ImageView img=findViewById(R.id.imgCharacter);
        // config15 is loaded with a quarter-size thumbnail first and without the memory cache.
        // Both callbacks return false, so Glide applies the result to the view as usual.
        Glide.with(this)
                .load(SplashActivity.config15)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,  boolean isFirstResource){
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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
                .into(img);

    }

    /**
     * Destroys every ad the activity holds before the superclass call. bannerAd and interstitialAd
     * may be null; nativeAd is set in onCreate.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // bannerContainer is not passed here, because its banner is destroyed through bannerAd
        // above.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * The Google views need adsEnabled and a matching adMode, the Audience Network banner needs
     * only rectangleAdType, and the interstitial is always requested.
     */
    @Override
    public void onResume(){
        super.onResume();
        // This runs on every resume; each visit destroys the ad views of the last one and adds
        // new ones with new requests.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        if (ActivityHelper.adsEnabled){
            // Compared without regard to case, and both Google views depend on this match.
            if (SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2227807168739L)))
            {
                // A fresh connectivity check, since adsEnabled may be stale. Offline only hides
                // the layout; the view is still added and loaded.
                if(!ActivityHelper.isOnline(this)){
                    bannerLayout.setVisibility(View.GONE);
                }

                bannerLayout = findViewById(R.id.relativebanner);
                // Built with the application context and attached before its size and request are
                // set.
                adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                bannerLayout.addView(adView);

                // BannerAdSize
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                // Define your Ad Request
                AdRequest.Builder bannerBuilder = NativeAdHelper.createConfigBuilder(adView,SplashActivity.rectangleAdId);
                // The banner and the rectangle both use rectangleAdId through NativeAdHelper's
                // builder.
                AdRequest bannerRequest = new AdRequest(bannerBuilder);
                // Load your Ad using an Ad Request
                adView.loadAd(bannerRequest);
                // adView is reassigned to the rectangle below, so this banner view is then
                // reachable only through bannerLayout.
                adView.setAdListener(new Step5ActionsCallback(this));

                if(!ActivityHelper.isOnline(this)){
                    rectangleLayout.setVisibility(View.GONE);
                }

                rectangleLayout=findViewById(R.id.relativerectangle);
                // A second view for the rectangle slot, sized MEDIUM_RECTANGLE, the standard
                // 300x250.
                adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adView);

                // BannerAdSize
                adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                // Define your Ad Request
                AdRequest.Builder rectangleBuilder = NativeAdHelper.createConfigBuilder(adView,SplashActivity.rectangleAdId);
                AdRequest rectangleRequest = new AdRequest(rectangleBuilder);
                // Load your Ad using an Ad Request
                adView.loadAd(rectangleRequest);
                // The rectangle's callbacks go to a different class from the banner's.
                adView.setAdListener(new Step5AlternateActionsCallback(this));
            }
        }

        // Outside the adsEnabled check, so this banner is requested even when that flag is false.
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2240692070627L)))
        {
            bannerAd = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            bannerContainer.addView(bannerAd);
            bannerContainer.setVisibility(View.VISIBLE);
            // Request an ad
            Step5AdErrorListener listener = new Step5AdErrorListener(this);


            bannerAd.loadAd(
                    bannerAd.buildLoadAdConfig().withAdListener(listener).build());
        }

        // The interstitial request also ignores adsEnabled and is repeated on each resume, after
        // the last interstitial is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Loaded here but not shown by this class; its events go to Step5InterstitialAdListener.
        interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);
        Step5InterstitialAdListener interstitialAdListener = new Step5InterstitialAdListener(this);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }
}
