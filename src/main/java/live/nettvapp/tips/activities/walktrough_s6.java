/*
 * Shows the sixth walkthrough screen; onCreate sets up text and an image from SplashActivity
 * config fields, toolbar listeners and a native ad load. onResume runs after onCreate and on each
 * return. It rebuilds the Google banner and rectangle when adsEnabled and adMode allow, requests a
 * Google interstitial into bottomAd whenever adsEnabled is set, then calls loadInterstitialAd.
 * That method is gated only on rectangleAdType and replaces the Audience Network banner and
 * interstitial. The interstitial's dismiss callback calls it again, so each dismissal starts a new
 * pair of loads.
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

import helpers.NativeAdHelper;
import ads.listeners.Scene6BannerAdListener;
import ads.listeners.Scene6RectangleAdListener;
import ads.listeners.Step6AdController;
import ads.listeners.Step6BackClickListener;
import ads.listeners.Step6NativeAdListener;
import ads.listeners.Step6NextClickListener;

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

import decoder.StringDecoder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;

import helpers.ActivityHelper;

public class walktrough_s6 extends AppCompatActivity {
    public Dialog dialog;
    public TextView titleView, descView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout bannerLayout, rectangleLayout ;
    public RelativeLayout bannerContainer;
    /**
     * The last Google AdView built; after a matching resume it is the rectangle.
     */
    public com.google.android.gms.ads.AdView adView  ;
    public LinearLayout linearLayout;
    /**
     * Audience Network interstitial. Only loadInterstitialAd replaces it, and it destroys the
     * previous one first.
     */
    public InterstitialAd interstitialAd;
    /**
     * Google interstitial, rebuilt on each resume while adsEnabled is true, with Step6AdController
     * as its listener.
     */
    public com.google.android.gms.ads.InterstitialAd bottomAd;
    /**
     * Audience Network banner from the latest loadInterstitialAd run that matched rectangleAdType.
     */
    public AdView bannerAd;
    /**
     * Google Mobile Ads is initialized first, before the Audience Network SDK, the native ad and
     * the adsEnabled computation, regardless of connectivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene6);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = findViewById(R.id.toolbar);
        ImageView imgNext = toolbar.findViewById(R.id.imgNext);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new Step6BackClickListener(this));
        TextView title = toolbar.findViewById(R.id.tvTitle);
        title.setText(R.string.Steps);
        imgNext.setOnClickListener(new Step6NextClickListener(this));

        MobileAds.initialize(this,SplashActivity.appRecordId);

        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        // The native ad's placement id comes from SplashActivity, and its load events go to
        // Step6NativeAdListener.
        Step6NativeAdListener nativeAdListener = new Step6NativeAdListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());



        dialog=new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Writes the static flag shared with the other walkthrough screens. onResume reads it, so
        // it reflects the most recent onCreate of any of them.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);
        
        bannerContainer = findViewById(R.id.BannerLayour);
        bannerLayout = findViewById(R.id.relativebanner);
        rectangleLayout=findViewById(R.id.relativerectangle);
        titleView=findViewById(R.id.title6);
        titleView.setText(SplashActivity.config16);
        descView=findViewById(R.id.desc6);
        descView.setText(SplashActivity.config17);
        ImageView img=findViewById(R.id.imgCharacter);
        // Quarter-size thumbnail first, memory cache skipped. Both callbacks return false, so
        // Glide still puts the result on the view.
        Glide.with(this)
                .load(SplashActivity.config18)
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
     * Destroys the Audience Network banner, the Google views in the two layouts, the interstitial
     * and the native ad, in that order, before the superclass call. nativeAd needs no null check
     * since onCreate always assigns it.
     */
    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * bannerContainer is left out of the release here because loadInterstitialAd releases it
     * itself, right before adding a new banner and only when rectangleAdType matches.
     */
    @Override
    public void onResume(){
        super.onResume();
        // This block runs on every resume, replacing the ad views of the last one with new views
        // and requests.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        // The flag may have been written by another screen's onCreate since this one was created.
        if (ActivityHelper.adsEnabled){
            // Both Google views need adMode to match the decoded constant, ignoring case, and both
            // use rectangleAdId.
            if (SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2300821612771L)))
            {
                // Connectivity is checked again. Offline hides the layout, but the view is still
                // added and loaded below.
                if(!ActivityHelper.isOnline(this)){
                    bannerLayout.setVisibility(View.GONE);
                }

                bannerLayout = findViewById(R.id.relativebanner);
                adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                bannerLayout.addView(adView);

                // BannerAdSize
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

                // Define your Ad Request
                AdRequest.Builder bannerBuilder = NativeAdHelper.createConfigBuilder(adView,SplashActivity.rectangleAdId);
                AdRequest bannerRequest = new AdRequest(bannerBuilder);
                // Load your Ad using an Ad Request
                adView.loadAd(bannerRequest);
                // adView moves to the rectangle next, so the banner view then lives only in
                // bannerLayout.
                adView.setAdListener(new Scene6BannerAdListener(this));

                if(!ActivityHelper.isOnline(this)){
                    rectangleLayout.setVisibility(View.GONE);
                }

                rectangleLayout=findViewById(R.id.relativerectangle);
                // A second view for the rectangle slot, sized as the standard 300x250
                // MEDIUM_RECTANGLE.
                adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adView);

                // BannerAdSize
                adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                // Define your Ad Request
                AdRequest.Builder rectangleBuilder = NativeAdHelper.createConfigBuilder(adView,SplashActivity.rectangleAdId);
                AdRequest rectangleRequest = new AdRequest(rectangleBuilder);
                // Load your Ad using an Ad Request
                adView.loadAd(rectangleRequest);
                adView.setAdListener(new Scene6RectangleAdListener(this));
            }
            // Built whenever adsEnabled is true, whatever adMode is. Unlike the views above, its
            // request comes from a plain AdRequest.Builder rather than NativeAdHelper's, with the
            // ad unit from getAdId.
            bottomAd=new com.google.android.gms.ads.InterstitialAd(this);
            // Setting the placement id
            bottomAd.setAdUnitId(SplashActivity.getAdId);


            // Loading the ad
            bottomAd.loadAd(new AdRequest(new AdRequest.Builder()));
            // Setting ad listener
            bottomAd.setAdListener(new Step6AdController(this));

        }

        // Called outside the adsEnabled check, so the Audience Network ads depend only on
        // rectangleAdType.
        loadInterstitialAd();
    }
    /**
     * Runs from onResume and again from the interstitial's dismiss callback, so each run clears
     * the banner container and destroys the old interstitial before creating replacements. When
     * rectangleAdType does not match, the method does nothing, and on this screen no Audience
     * Network interstitial is requested at all.
     */
    public void loadInterstitialAd(){
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2313706514659L)))
        {
            ActivityHelper.releaseAds(bannerContainer);
            // BANNER_HEIGHT_50 asks for a 50dp banner, and the container is shown before the load
            // result is known.
            bannerAd = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            bannerContainer.addView(bannerAd);
            bannerContainer.setVisibility(View.VISIBLE);
            // Request an ad
            AdListener listener = new AdListener() {
                // Only a load error shows anything: a long Toast with the decoded prefix followed
                // by the SDK's error message. The context is walktrough_s6.this because a plain
                // this here would be the listener.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Toast.makeText(
                            walktrough_s6.this,
                            StringDecoder.decode(-2266461874403L) + adError.getErrorMessage(),
                            Toast.LENGTH_LONG)
                            .show();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };


            bannerAd.loadAd(
                    bannerAd.buildLoadAdConfig().withAdListener(listener).build());

            // Destroying first leaves at most one interstitial held by the field, however often
            // dismissals re-run this method.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Re-running the whole method after a dismissal also replaces the banner in
                // bannerContainer and bannerAd with a new one, destroying the old.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    loadInterstitialAd();
                }

                // A failed interstitial load triggers nothing here. The next attempt comes from
                // the next onResume, since a dismissal needs an ad that loaded.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            // The request starts here, and this class never calls show on the interstitial.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }
}
