/*
 * Runs the second walkthrough screen, built like the first. onCreate shows the title, description
 * and picture from SplashActivity's config4 to config6, attaches both toolbar buttons with the
 * back button left visible, and starts a native ad load. onResume runs after onCreate and on each
 * return. It clears and rebuilds the AdMob banner and rectangle when ads are enabled and
 * bannerAdType matches, adds an Audience Network banner when rectangleAdType matches, and replaces
 * the interstitial every time. onDestroy destroys whatever of these the fields still hold.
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

import ads.listeners.AdErrorToastListener;
import ads.listeners.Step2ActionsCallback;
import ads.listeners.Step2BackClickListener;
import ads.listeners.Step2NativeAdListener;
import ads.listeners.Step2NextClickListener;
import ads.listeners.WalkthroughS2InterstitialAdListener;
import ads.listeners.WalkthroughS2RectangleAdListener;

import helpers.NativeAdHelper;

import com.bumptech.glide.request.RequestListener;

public class walktrough_s2 extends AppCompatActivity {

    /**
     * Both layouts are found in onCreate. Each resume empties them through releaseAds and, when
     * the AdMob branch runs, adds one view to each.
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
     * Refers to whichever AdMob view onResume built last, which after a full pass is the
     * rectangle.
     */
    public com.google.android.gms.ads.AdView adsView;

    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walktrough_scene2);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.toolbar);

        ImageView next  = (ImageView) toolbar.findViewById(R.id.imgNext);

        ImageView back = (ImageView) toolbar.findViewById(R.id.imgBack);
        // Unlike step one, the back button stays visible and takes clicks.
        back.setOnClickListener(new Step2BackClickListener(this));

        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.tvTitle);
        toolbarTitle.setText(R.string.Steps);

        next.setOnClickListener(new Step2NextClickListener(this));

        // Audience Network is initialized before the native ad. The field keeps the ad so
        // onDestroy can destroy it.
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);

        Step2NativeAdListener nativeAdListener = new Step2NativeAdListener(this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // ActivityHelper.adsEnabled is static and shared. It is set once here per creation, and
        // onResume keeps using this value after the network changes.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);
        MobileAds.initialize(this, SplashActivity.appRecordId);

        bannerContainer = findViewById(R.id.BannerLayour);

        bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
        rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);

        title = (TextView) findViewById(R.id.title2);
        // Step two reads config4 and config5 into the title2 and desc2 views and uses config6 as
        // the image source, once, at creation.
        title.setText(SplashActivity.config4);
        desc = (TextView) findViewById(R.id.desc2);
        desc.setText(SplashActivity.config5);

        dialog = new Dialog(this);
        dialog.setCancelable(false);
        // setCancelable(false) stops the back key or an outside tap from closing this dialog once
        // it is shown.
        dialog.setContentView(R.layout.dialog);

        ImageView imageView = findViewById(R.id.imgCharacter);
        // Returning false from both callbacks leaves the event to Glide, which still sets the
        // image or applies its failure handling.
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

        // A quarter-size thumbnail shows first, e.g. 270x270 for a 1080x1080 view. The decoded
        // image goes to the disk cache as PNG while the memory cache is skipped. Animated formats
        // are kept still, and ARGB_8888 takes 4 bytes a pixel, about 4.67 MB at 1080x1080.
        Glide.with(this)
                .load(SplashActivity.config6)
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
        // This is null if no AdView was ever built. Otherwise it is the latest, the one left in
        // bannerContainer, as each resume destroys the one before.
        if (adView != null) {
            adView.destroy();
        }
        // bannerContainer is left out here, unlike in onResume; adView above covers the banner
        // inside it.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Assigned unconditionally in onCreate, so no null check is needed.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is evaluated on every resume. Each pass destroys the ad views of the last one, then
        // adds a new view to bannerLayout and rectangleLayout and sends fresh requests.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        if(ActivityHelper.adsEnabled) {
            // Case is ignored in the match. With no match, nothing is added and both layouts stay
            // empty after the release.
            if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2008763836643L))) {
                // Going offline only hides the layout; the request below still goes out, and no
                // line here shows the layout again later.
                if (!ActivityHelper.isOnline(this)) {

                    bannerLayout.setVisibility(View.GONE);

                }

                bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                bannerLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                // Both AdMob views take their unit from rectangleAdId.
                AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig = new AdRequest(builder);

                adsView.loadAd(adConfig);
                adsView.setAdListener(new Step2ActionsCallback(this));

                if (!ActivityHelper.isOnline(this)) {

                    rectangleLayout.setVisibility(View.GONE);

                }

                rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);
                // After this reassignment adsView no longer refers to the banner; that view is
                // reachable only through bannerLayout.
                adsView = new com.google.android.gms.ads.AdView(getApplicationContext());
                rectangleLayout.addView(adsView);
                adsView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);


                AdRequest.Builder builder1 = NativeAdHelper.createConfigBuilder(adsView, SplashActivity.rectangleAdId);
                AdRequest adConfig1 = new AdRequest(builder1);

                adsView.loadAd(adConfig1);
                adsView.setAdListener(new WalkthroughS2RectangleAdListener(this));

            }
        }

            // Being outside the adsEnabled block, this runs even when the device was offline at
            // creation.
            if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-2021648738531L))) {

                //////AUDIENCE NETWORK BANNER /////////

                adView = new AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(adView);
                // Visibility is reset to VISIBLE on each pass, whatever it was before.
                bannerContainer.setVisibility(View.VISIBLE);

                AdErrorToastListener adErrorListener = new AdErrorToastListener(this);

                adView.loadAd(
                        adView.buildLoadAdConfig()
                                .withAdListener(adErrorListener)
                                .build());

            }


            // A new interstitial replaces the field, and the old one is destroyed, on every resume,
            // whatever rectangleAdType holds.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);

            WalkthroughS2InterstitialAdListener adListener1 = new WalkthroughS2InterstitialAdListener(this);

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener1)
                            .build());

        }

}
