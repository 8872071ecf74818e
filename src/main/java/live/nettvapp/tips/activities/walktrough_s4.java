/*
 * Shows the fourth walkthrough screen: text and an image taken from static config fields on
 * SplashActivity, under a toolbar whose buttons are wired to listener classes that receive this
 * activity. onCreate builds the views, starts a native ad load and, when config28 matches a
 * decoded constant, runs a one-time rating prompt driven by a launch counter, a deadline and a
 * flag in the "preferences" file. onResume runs after onCreate and on every return to the screen,
 * and rebuilds the banner, rectangle and interstitial ads. onDestroy releases what is left.
 */
package live.nettvapp.tips.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import helpers.NativeAdHelper;
import ads.listeners.WalkthroughS4ActivityCallback;
import ads.listeners.WalkthroughS4AdErrorListener;
import ads.listeners.WalkthroughS4BackClickListener;
import ads.listeners.WalkthroughS4Callback;
import ads.listeners.WalkthroughS4InterstitialClickListener;
import ads.listeners.WalkthroughS4InterstitialListener;
import ads.listeners.WalkthroughS4NativeAdListener;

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

import rating.dialog.RateDialog;

import helpers.ActivityHelper;

public class walktrough_s4 extends AppCompatActivity {
    public Dialog dialog;
    public TextView titleView, descView;
    /**
     * Assigned in onCreate before any other ad work, and destroyed in onDestroy without a null
     * check.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Both are looked up in onCreate and again in onResume before the Google views are added, and
     * both are handed to ActivityHelper.releaseAds.
     */
    public RelativeLayout bannerLayout, rectangleLayout ;
    public RelativeLayout bannerContainer;
    /**
     * Refers to whichever Google AdView was built last. After a pass with a matching adMode that
     * is the medium rectangle, and the banner view is reachable only through bannerLayout.
     */
    public com.google.android.gms.ads.AdView adView  ;
    public LinearLayout linearLayout;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * The layout is inflated before any findViewById call, Audience Network is initialized before
     * the native ad is built, and Google Mobile Ads is initialized before onResume creates its
     * AdViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene4);
        // If this request recreates the activity, the new onCreate gets a non-null
        // savedInstanceState, which the launch counter below does not count.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = findViewById(R.id.toolbar);
        ImageView imgNext = toolbar.findViewById(R.id.imgNext);
        ImageView imgBack = toolbar.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new WalkthroughS4BackClickListener(this));
        TextView title = toolbar.findViewById(R.id.tvTitle);
        title.setText(R.string.Steps);
        imgNext.setOnClickListener(new WalkthroughS4InterstitialClickListener(this));

        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        WalkthroughS4NativeAdListener nativeAdListener = new WalkthroughS4NativeAdListener(this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // adsEnabled is a static flag that the other walkthrough screens also overwrite in their
        // onCreate. onResume reads it, so it reflects connectivity at the latest such onCreate,
        // not at resume.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);
            MobileAds.initialize(this,SplashActivity.appRecordId);
        bannerContainer = findViewById(R.id.BannerLayour);
        bannerLayout = findViewById(R.id.relativebanner);
        rectangleLayout=findViewById(R.id.relativerectangle);
        titleView=findViewById(R.id.title4);
        titleView.setText(SplashActivity.config10);
        descView=findViewById(R.id.desc4);
        descView.setText(SplashActivity.config11);
        dialog=new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        ImageView img=findViewById(R.id.imgCharacter);
        // Loads config12 with a quarter-size thumbnail first and skips the memory cache. Both
        // listener callbacks return false, so Glide still sets the loaded or failure drawable on
        // the view.
        Glide.with(this)
                .load(SplashActivity.config12)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource){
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
        // The whole rating block depends on config28 matching the decoded constant, ignoring case.
        // config28 must not be null, or this call throws.
        if(SplashActivity.config28.equalsIgnoreCase(StringDecoder.decode(-2141907822819L))) {
        // The count grows only on a fresh creation, so a recreation with saved state, for example
        // after a configuration change, leaves it unchanged.
        if (savedInstanceState == null) {
            SharedPreferences share = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            int launchTimes = share.getInt("launch_times_key", 0);
            //increment number of app opens
            launchTimes++;
            SharedPreferences.Editor editor = share.edit();
            editor.putInt("launch_times_key", launchTimes).apply();
        }

        FragmentManager fm = getSupportFragmentManager();
        // never_ask_key starts false and is set true at the end of this block whether or not the
        // dialog was shown, so the block runs at most once per preferences file.
        boolean neverAskAgain = getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("never_ask_key", false);
        if (!neverAskAgain) {
            long day = 3 * 24 * 60 * 60 * 1000L;
            SharedPreferences share = getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // time_key stores a deadline, not a start time. A value of 0 means no deadline has
            // been written yet.
            Long time = share.getLong("time_key", 0L);
            //if time_key does not exist create it
            if (time == 0L) {
                // apply() updates the in-memory preferences at once, so the read on the next line
                // sees the deadline just written.
                getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putLong("time_key", System.currentTimeMillis() + day).apply();
                time = share.getLong("time_key", 0L);
            }

            //calculate the time
            boolean threeDaysPast = time < System.currentTimeMillis();

            //before 3 days have passed, show only once the app has been launched
            //after 3 days, always show
            boolean launchTimesRateNumber = false;
            // Worked case: a first pass at time T writes T + 259,200,000 ms, which is three days.
            // threeDaysPast is then false and the launch count decides. The else branch is taken
            // only when a stored deadline has already gone by.
            if (!threeDaysPast) {
                SharedPreferences spreferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
                int launchTimes = spreferences.getInt("launch_times_key", 0);

                // Any int modulo 1 is 0, so this is true exactly when launchTimes is at least 1,
                // which holds after any fresh launch counted above.
                boolean timeToShowRateDialog = launchTimes > 0 && (launchTimes % 1) == 0;
                if (timeToShowRateDialog) {
                    launchTimesRateNumber = true;
                }
            } else {
                launchTimesRateNumber = true;
            }

            if (launchTimesRateNumber) {
                // Looking up the tag first stops a second RateDialog from being added on top of
                // one already attached under "fragment_rate".
                Fragment prev = fm.findFragmentByTag("fragment_rate");
                if (prev == null) {
                    RateDialog rateDialog = new RateDialog();
                    rateDialog.setCancelable(false);

                    FragmentManager manager = fm;
                    rateDialog.show(manager, "fragment_rate");
                }
            }

            //saving that random window so it does not appear again
            SharedPreferences.Editor editor = getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            // This write also runs when launchTimesRateNumber was false, so a pass that shows
            // nothing still ends all later prompts.
            editor.putBoolean("never_ask_key", true).apply();

        }
    }
    }

    /**
     * nativeAd is destroyed without a null check because onCreate assigns it before any lifecycle
     * step can reach this method.
     */
    @Override
    public void onDestroy() {
        // bannerAd is created only in onResume when rectangleAdType matches, so it can still be
        // null here. It is destroyed before super, with the other ads of the latest resume.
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
     * The Google views depend on adsEnabled and adMode, the Audience Network banner only on
     * rectangleAdType, and the interstitial on no condition at all.
     */
    @Override
    public void onResume(){
        super.onResume();
        // This runs on every resume, so each return to the screen destroys the ad views of the
        // last one, adds fresh ones and issues new requests.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        if (ActivityHelper.adsEnabled){
            // Both Google views are built only when adMode matches the decoded constant, ignoring
            // case. Both requests use rectangleAdId through NativeAdHelper.
            if (SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-2154792724707L)))
            {
                // Connectivity is checked again because the flag may be stale. When offline the
                // layout is hidden, yet the view below is still added and its request still made.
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
                adView.setAdListener(new WalkthroughS4Callback(this));

                if(!ActivityHelper.isOnline(this)){
                    rectangleLayout.setVisibility(View.GONE);
                }

                rectangleLayout=findViewById(R.id.relativerectangle);
                // This is a second, separate view for the rectangle slot, sized as the standard
                // 300x250 MEDIUM_RECTANGLE. From here on adView refers to it.
                adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adView);

                // BannerAdSize
                adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                // Define your Ad Request
                AdRequest.Builder rectangleBuilder = NativeAdHelper.createConfigBuilder(adView,SplashActivity.rectangleAdId);
                AdRequest rectangleRequest = new AdRequest(rectangleBuilder);
                // Load your Ad using an Ad Request
                adView.loadAd(rectangleRequest);
                adView.setAdListener(new WalkthroughS4ActivityCallback(this));
            }
        }

        // This check sits outside the adsEnabled block, so the Audience Network banner is
        // requested even when the flag is false.
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2167677626595L)))
        {
            bannerAd = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            bannerContainer.addView(bannerAd);
            bannerContainer.setVisibility(View.VISIBLE);
            // Request an ad
            WalkthroughS4AdErrorListener listener = new WalkthroughS4AdErrorListener(this);


            bannerAd.loadAd(
                    bannerAd.buildLoadAdConfig().withAdListener(listener).build());
        }

        // Also outside the adsEnabled check. A new interstitial is requested on every resume, and
        // the field keeps only the latest one; the one it replaces is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);
        WalkthroughS4InterstitialListener interstitialAdListener = new WalkthroughS4InterstitialListener(this);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }
}
