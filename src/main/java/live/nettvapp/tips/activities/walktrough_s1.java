/*
 * Runs the first walkthrough screen. onCreate fills the title, description and picture from static
 * values in SplashActivity, wires the toolbar buttons and starts a native ad load. onResume
 * follows onCreate and runs again on every return, rebuilding the AdMob banner and rectangle, an
 * Audience Network banner and an interstitial. Which of these get built depends on
 * SplashActivity's bannerAdType and rectangleAdType and on the static ActivityHelper.adsEnabled
 * flag that onCreate sets from a connectivity check. onDestroy tears down whichever ad objects the
 * fields still hold.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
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

import ads.listeners.Step1ActionsCallback;
import ads.listeners.Step1AdErrorListener;
import ads.listeners.Step1AlternateActionsCallback;
import ads.listeners.Step1InterstitialAdListener;
import ads.listeners.Step1NativeAdListener;
import ads.listeners.Step1NextClickListener;
import ads.listeners.WalkthroughS1BackClickListener;

import helpers.NativeAdHelper;

import com.bumptech.glide.request.RequestListener;

public class walktrough_s1 extends AppCompatActivity {
    /**
     * Both layouts are found in onCreate. Each onResume empties them through releaseAds and, when
     * the AdMob branch runs, adds one new view to each: the banner to bannerLayout and the medium
     * rectangle to rectangleLayout.
     */
    public RelativeLayout bannerLayout;
    public RelativeLayout rectangleLayout;

    public RelativeLayout bannerContainer;

    public AdView adView;
    public InterstitialAd interstitialAd;

    public TextView title, desc;
    public Dialog dialog;

    public NativeAd nativeAd;
    public LinearLayout nativeContainer;

    /**
     * Points at the last AdMob view built in onResume. After a full pass that is the rectangle,
     * not the banner, which stays reachable only through bannerLayout.
     */
    public com.google.android.gms.ads.AdView adsView;

    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene1);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.toolbar);

        ImageView next  = (ImageView) toolbar.findViewById(R.id.imgNext);

        ImageView back = (ImageView) toolbar.findViewById(R.id.imgBack);
        // findViewById on a view returns that view itself when its own id matches, so this hides
        // back. INVISIBLE, unlike GONE, keeps its space, so the title and next button don't shift.
        back.findViewById(R.id.imgBack).setVisibility(View.INVISIBLE);
        back.setOnClickListener(new WalkthroughS1BackClickListener(this));

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.tvTitle);
        toolbarTitle.setText(R.string.Steps);


        next.setOnClickListener(new Step1NextClickListener(this));

        // The SDK is initialized before the native ad is made. Results go to
        // Step1NativeAdListener; the field keeps the ad so onDestroy can destroy it.
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);

        Step1NativeAdListener nativeAdListener = new Step1NativeAdListener(this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // adsEnabled is static, so the value written here is the one every reader sees.
        // Connectivity is checked once per creation, and onResume reuses this result even if the
        // network changes later.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);
        MobileAds.initialize(this, SplashActivity.appRecordId);

        bannerContainer = findViewById(R.id.BannerLayour);

        bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
        rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);

        title = (TextView) findViewById(R.id.title);
        // The texts and the image source are read once, at creation, so later changes to
        // SplashActivity's fields won't reach this screen until it is recreated.
        title.setText(SplashActivity.config1);
        desc = (TextView) findViewById(R.id.desc);
        desc.setText(SplashActivity.config2);

        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        ImageView imageView = findViewById(R.id.imgCharacter);
        // Both callbacks return false, which tells Glide the event was not handled, so Glide still
        // puts the image on the view or runs its usual failure handling.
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

        // thumbnail(0.25f) first shows a copy at a quarter of the target size, e.g. 200x200 for an
        // 800x800 view. The decoded image is cached on disk as PNG, the memory cache is skipped,
        // animated formats are kept still, and ARGB_8888 takes 4 bytes a pixel, about 2.56 MB at
        // 800x800.
        Glide.with(this)
                .load(SplashActivity.config3)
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
        // adView stays null when the rectangleAdType check never matched. Otherwise it holds only
        // the AdView made on the latest resume, the one left in bannerContainer.
        if (adView != null) {
            adView.destroy();
        }
        // bannerContainer is not passed here as it is in onResume; its banner is destroyed through
        // adView above.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // No null check is needed: onCreate always assigns nativeAd before this can run.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, not once. Each pass releases the ad views
        // of the last one, then builds new ad views, adds them to the layouts and sends new requests.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        if(ActivityHelper.adsEnabled) {
            // equalsIgnoreCase makes the match case-insensitive. With no match, no AdMob view is
            // built and both layouts stay empty after the release above.
            if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-1935749392611L))) {

                // Being offline now only hides the layout; the view below is still built and
                // requested. Nothing in this file sets it VISIBLE again, so it stays hidden on
                // later resumes.
                if (!ActivityHelper.isOnline(this)) {

                    bannerLayout.setVisibility(View.GONE);

                }

                bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                bannerLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                // The banner and the rectangle both take their unit from rectangleAdId.
                AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig = new AdRequest(builder);

                adsView.loadAd(adConfig);
                adsView.setAdListener(new Step1ActionsCallback(this));

                if (!ActivityHelper.isOnline(this)) {

                    rectangleLayout.setVisibility(View.GONE);

                }

                rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);
                // Reassigning adsView drops the field's hold on the banner. From here on it refers
                // to the 300x250 dp rectangle.
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);


                AdRequest.Builder builder1 = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig1 = new AdRequest(builder1);

                adsView.loadAd(adConfig1);
                adsView.setAdListener(new Step1AlternateActionsCallback(this));

            }
        }

            // This check sits outside the adsEnabled block, so the Audience Network banner is
            // built even when onCreate found the device offline.
            if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-1948634294499L))) {

                //////AUDIENCE NETWORK BANNER /////////

                adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(adView);
                bannerContainer.setVisibility(View.VISIBLE);

                Step1AdErrorListener adErrorListener = new Step1AdErrorListener(this);

                adView.loadAd(
                        adView.buildLoadAdConfig()
                                .withAdListener(adErrorListener)
                                .build());

            }


            // This runs on every resume, apart from the rectangleAdType check. Each time, a new
            // InterstitialAd replaces the field, and the one it replaces is destroyed.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);

            Step1InterstitialAdListener adListener1 = new Step1InterstitialAdListener(this);

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener1)
                            .build());
        }

}
