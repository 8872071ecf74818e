/*
 * Shows the steps screen and its ads. onCreate loads a native ad, sets up the rewarded ad instance
 * and builds a loading dialog, then requests remote config, which ThanksHost applies. Each
 * onResume releases the earlier ad views and builds new banner and rectangle views from
 * SplashActivity's static fields. adMode and rectangleAdType are dereferenced there, so those
 * fields must already be set. Rewarded callbacks drive the rest: completion opens the oflink
 * screen, and a failed load or a close starts another load.
 */
package live.nettvapp.tips.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.NativeAdHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import decoder.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

import helpers.ActivityHelper;
import helpers.CryptoUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ads.listeners.ThanksActivityCallback;
import ads.listeners.ThanksAdErrorListener;
import ads.listeners.ThanksBackClickListener;
import ads.listeners.ThanksDismissDialogListener;
import ads.listeners.ThanksFinishDialogListener;
import ads.listeners.ThanksLifecycleCallback;
import ads.listeners.ThanksNativeAdListener;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.util.just.oflink;

public class thanks extends AppCompatActivity implements RewardedVideoAdListener {

    public com.google.android.gms.ads.AdView bannerAdView;
    public AdView facebookBannerView;//facebook banner
    public static final int stepIndex = 0;

    public Dialog loadingDialog;
    public ImageButton playButton, getButton;
    public TextView descriptionView;
    /**
     * Starts from a decoded default. ThanksHost overwrites it when the response has the matching
     * key.
     */
    public String adType = StringDecoder.decode(-1085345868003L);

    public RelativeLayout bannerLayout, rectangleLayout, bannerContainer;
    public LinearLayout googleAdContainer;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void onRewardedVideoCompleted() {
        // On completion the play button is hidden, the oflink screen opens, and the ad instance is
        // destroyed.
        playButton.setVisibility(View.GONE);
        startActivity(new Intent(getApplicationContext(), oflink.class));
        rewardedVideoAd.destroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewarded(RewardItem reward) {}

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Each failed load starts a new request at once, so repeated failures keep retrying.
        loadAdsConfig();
    }

    /**
     * Shows a two-button dialog and also reloads through loadAdsConfig, like a failed load.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        new AlertDialog.Builder(this)
                .setIcon(getResources().getDrawable(R.drawable.close))
                .setTitle(StringDecoder.decode(-1394583513315L))
                .setMessage(StringDecoder.decode(-1471892924643L))
                .setPositiveButton(StringDecoder.decode(-1832670177507L), new ThanksDismissDialogListener(this))
                .setNegativeButton(StringDecoder.decode(-1845555079395L), new ThanksFinishDialogListener(this))
                .show();
        loadAdsConfig();
    }

    public final void loadAdsConfig() {
        rewardedVideoAd.loadAd(SplashActivity.privacyUrl, new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thanks);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        RelativeLayout myRelativeLayout = (RelativeLayout) findViewById(R.id.toolbar);

        ImageView backButton = myRelativeLayout.findViewById(R.id.imgBack);
        ImageView nextButton = myRelativeLayout.findViewById(R.id.imgNext);
        nextButton = myRelativeLayout.findViewById(R.id.imgNext);
        // INVISIBLE hides the icon but keeps its space in the toolbar layout.
        nextButton.setVisibility(View.INVISIBLE);

        TextView toolbarText = myRelativeLayout.findViewById(R.id.tvTitle);

        toolbarText.setText(R.string.Steps);
        backButton.setOnClickListener(new ThanksBackClickListener(this));

        // Audience Network is initialised before the native ad is created and loaded with its
        // listener.
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        ThanksNativeAdListener listener = new ThanksNativeAdListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());//Facebook native END


        // Connectivity is sampled once, here. onResume reads this flag, so later network changes
        // do not update it.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);

        // rewardedVideoAd must be assigned before loadAdsConfig or onRewardedVideoCompleted run,
        // because both call it.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);


        bannerContainer = (RelativeLayout) findViewById(R.id.BannerLayour);
        bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
        LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container_google);
        rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);
        // The loading dialog is built and made non-cancelable here, but not shown.
        loadingDialog = new Dialog(thanks.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog);

        String stringReleaseUrl = StringDecoder.decode(-1089640835299L);
        String stringReleaseUrlActual = null;
        try {
            stringReleaseUrlActual = CryptoUtil.decrypt(stringReleaseUrl);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // GET request (method 0). The response goes to ThanksHost, and an error makes a toast but
        // cancels it straight away.
        com.android.volley.toolbox.Volley.newRequestQueue(thanks.this).add(new com.android.volley.toolbox.StringRequest(
                0, stringReleaseUrlActual,
                new ThanksHost(thanks.this),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast toast = Toast.makeText(thanks.this, error.toString(), Toast.LENGTH_LONG);
                        toast.cancel();
                    }
                }
        ));


        // Volley posts the response to the main thread, where it can only run after onCreate
        // returns, so these views are assigned before ThanksHost uses them.
        playButton = (ImageButton) findViewById(R.id.play);
        getButton = (ImageButton) findViewById(R.id.gett);
        descriptionView = (TextView) findViewById(R.id.gettext);
        descriptionView.setText(SplashActivity.gettextLabel);


    }

    @Override
    public void onDestroy() {
        // The ad views of the latest resume and the native ad are released with the screen.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every return to this screen, and each pass replaces the ad views of
        // the last one with a new pair.
        ActivityHelper.releaseAds(bannerLayout, rectangleLayout, bannerContainer);
        // Google ads are built only when the screen was online at creation and adMode matches,
        // ignoring case.
        if (ActivityHelper.adsEnabled && SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-1368813709539L))) {
            String appRecordId = SplashActivity.appRecordId;

            if (!ActivityHelper.isOnline(thanks.this))
                bannerLayout.setVisibility(View.GONE);

            MobileAds.initialize(thanks.this, appRecordId);
            bannerLayout = (RelativeLayout) findViewById(R.id.relativebanner);
            // The view is built with the application context and added to the layout before its
            // size is set.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            bannerLayout.addView(bannerAdView);
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            String bannerAdUnitId = SplashActivity.rectangleAdId;
            AdRequest.Builder builder = NativeAdHelper.createConfigBuilder(bannerAdView, bannerAdUnitId);
            AdRequest config = new AdRequest(builder);
            bannerAdView.loadAd(config);

            // The listener is attached after loadAd has been called on this view.
            bannerAdView.setAdListener(new ThanksLifecycleCallback(thanks.this));

            if (!ActivityHelper.isOnline(thanks.this))
                rectangleLayout.setVisibility(View.GONE);

            rectangleLayout = (RelativeLayout) findViewById(R.id.relativerectangle);
            // The same field is reused for the rectangle view. After onResume it points to the
            // rectangle, and the banner view is reachable only through bannerLayout.
            bannerAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            rectangleLayout.addView(bannerAdView);
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            String rectangleAdUnitId = SplashActivity.rectangleAdId;
            AdRequest.Builder builderA = NativeAdHelper.createConfigBuilder(bannerAdView, rectangleAdUnitId);
            AdRequest configA = new AdRequest(builderA);
            bannerAdView.loadAd(configA);

            bannerAdView.setAdListener(new ThanksActivityCallback(thanks.this));
        }

        // This Audience Network banner depends only on rectangleAdType, not on the online flag or
        // adMode. It uses the 50-pixel banner height.
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-1381698611427L))) {
            String bannerPlacementId = SplashActivity.bannerPlacementId;
            facebookBannerView = new AdView(this, bannerPlacementId,AdSize.BANNER_HEIGHT_50);

            bannerContainer.addView(facebookBannerView);
            // The container is made visible only when a banner has been added to it.
            bannerContainer.setVisibility(View.VISIBLE);

            ThanksAdErrorListener lb =new ThanksAdErrorListener(this);

            facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(lb).build());
        }

    }


}
