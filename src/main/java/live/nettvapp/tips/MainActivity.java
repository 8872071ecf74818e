/*
 * Drives the app's start screen. onCreate sets up a fullscreen portrait layout, starts two ad SDKs
 * and loads a native ad. It then fetches a remote JSON config through Volley, which can open a
 * non-cancelable image dialog, and runs an ad-consent lookup. That lookup may replace adRequest or
 * show a consent form. onResume restarts the particle animation, builds an AdMob interstitial from
 * adRequest when ads are enabled and adMode matches, then calls loadAds for the banner and the
 * Audience Network interstitial. The start button waits two seconds behind a loading dialog before
 * opening the walkthrough and showing whichever interstitial is ready. Two back presses within two
 * seconds exit the app.
 */
package live.nettvapp.tips;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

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
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import decoder.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

import helpers.ActivityHelper;
import helpers.AdDismissListener;
import helpers.AdLoadListener;
import helpers.CryptoUtil;
import helpers.ImageClickListener;
import helpers.ImageLoadListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import live.nettvapp.tips.activities.walktrough_s1;

import me.ibrahimsn.particle.ParticleView;

import org.json.JSONObject;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public MainActivity() {
        StringDecoder.decode(-3718160820451L);
    }

    public ImageView privacyButton;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout bannerContainer;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public Dialog loadingDialog;
    /**
     * Set by the first back press and cleared by a runnable two seconds later. A second press that
     * finds it true exits.
     */
    public boolean backPressedOnce = false;
    /**
     * The AdMob interstitial. It is null until onResume creates it and is replaced on each
     * matching resume.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialManager;
    /**
     * Kept as a field because the form listener's onConsentFormLoaded reaches the form only
     * through it.
     */
    public ConsentForm consentForm;
    public ImageView startButton;
    public ParticleView particleView;
    public RelativeLayout bannerLayout;
    /** The AdMob request that onResume loads; non-personalized once the user's consent says so. */
    public AdRequest adRequest = new AdRequest(new AdRequest.Builder());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activityy);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Shared loading dialog. The start button shows it, and the delayed runnable in onClick
        // dismisses it. It cannot be cancelled with the back key.
        loadingDialog = new Dialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog);
        bannerLayout = findViewById(R.id.BannerLayour);

        particleView = findViewById(R.id.particleView);
        // Connectivity is sampled only here, so onResume keeps using this value even after the
        // network comes or goes.
        ActivityHelper.adsEnabled = ActivityHelper.isOnline(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The theme may provide no action bar, in which case there is no up button to enable.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, SplashActivity.appRecordId);

        privacyButton = findViewById(R.id.privacy);
        privacyButton.setOnClickListener(this);

        startButton = findViewById(R.id.imgStart);
        startButton.setOnClickListener(this);

        // Loaded once per activity instance. Because it is always assigned here, onDestroy can
        // destroy it without a null check.
        nativeAd = new NativeAd(this, SplashActivity.nativePlacementId);
        AdLoadListener nativeAdListener = new AdLoadListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        RequestQueue requestQueue;

        requestQueue = Volley.newRequestQueue(this);

        String encodedUrl = StringDecoder.decode(-3722455787747L);
        String url = null;

        try {

            // If decryption throws, the exception is swallowed and url stays null while the
            // request below is still queued.
            url = CryptoUtil.decrypt(encodedUrl);

        } catch (Exception rte) {

            rte.fillInStackTrace();
        }

        // Method 0 is Volley's GET. The response arrives on the main thread as a String.
        StringRequest MyStringRequest = new StringRequest(0, url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String responses = (String) response;
                try {
                    // Takes the first object of an array under a fixed key. A missing key, an
                    // empty array or non-JSON text throws, and the catch below handles it.
                    JSONObject getData = new JSONObject(responses).getJSONArray(StringDecoder.decode(-3142635202787L)).getJSONObject(0);
                    // Both values start with defaults and are replaced only when the response
                    // object contains the matching key.
                    String privacy_image = StringDecoder.decode(-3207059712227L);
                    String status = StringDecoder.decode(-3211354679523L);
                    if (getData.has(StringDecoder.decode(-3215649646819L)))
                        privacy_image = getData.getString(StringDecoder.decode(-3258599319779L));
                    if (getData.has(StringDecoder.decode(-3301548992739L)))
                        status = getData.getString(StringDecoder.decode(-3348793632995L));
                    if (getData.has(StringDecoder.decode(-3396038273251L)))
                        getData.getString(StringDecoder.decode(-3430398011619L));
                    // The image dialog appears only when the status value matches, compared
                    // without regard to case.
                    if (status.equalsIgnoreCase(StringDecoder.decode(-3464757749987L))) {
                        // This local dialog shadows the loadingDialog field, so the start button's
                        // dialog is untouched.
                        Dialog loadingDialog = new Dialog(MainActivity.this);
                        loadingDialog.setCancelable(false);
                        // With both cancel options off, neither the back key nor a tap outside
                        // closes this dialog.
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.setContentView(R.layout.lv);
                        ImageView img = loadingDialog.findViewById(R.id.img);
                        DrawableTransitionOptions requestOptions = new DrawableTransitionOptions().crossFade();

                        // Glide first shows a thumbnail at half the requested size, then
                        // cross-fades to the full image. DiskCacheStrategy.ALL caches both the
                        // source data and the resized result.
                        Glide.with(MainActivity.this)
                                .load(privacy_image)
                                .listener(new ImageLoadListener(this))
                                .thumbnail(0.5f)
                                .transition(requestOptions)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(img);
                        img.setOnClickListener(new ImageClickListener(this));

                        loadingDialog.show();
                    }
                } catch (Exception e) {
                    // makeText is followed at once by cancel, so this toast is never displayed.
                    Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).cancel();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(MainActivity.this, error.toString(), Toast.LENGTH_LONG).cancel();

            }

        });

        requestQueue.add(MyStringRequest);

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        // The consent lookup below takes the publisher ids as a list, here holding one id from
        // SplashActivity.
        String[] publisherIds = {SplashActivity.appId};
        ConsentInfoUpdateListener consentInfoUpdateListener = new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
                // PERSONALIZED needs neither a form nor extra request settings, so only other
                // statuses are handled, and only when the location is in the EEA or unknown.
                if (consentInformation.isRequestLocationInEeaOrUnknown() && consentStatus != ConsentStatus.PERSONALIZED) {

                    switch (consentStatus) {

                        case NON_PERSONALIZED:

                            // builds non-personalized request settings, kept in adRequest
                            Bundle extrasNonPersonalized = new Bundle();
                            // AdMob reads adapter extras from networkExtras, keyed by the
                            // adapter's class name. This bundle is stored there a few lines below.
                            extrasNonPersonalized.putString(StringDecoder.decode(-3503412455651L), StringDecoder.decode(-3520592324835L));
                            HashSet<String> set = new HashSet<>();
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            Bundle networkExtras = requestBuilder.networkExtras;
                            HashMap<String, Object> map = new HashMap<>();
                            HashSet<String> testDevices = requestBuilder.testDevices;
                            new Bundle();
                            HashSet<String> otherSet = new HashSet<>();
                            new ArrayList<>();
                            // Registers one device hash as a test device on this request builder.
                            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            networkExtras.putBundle(AdMobAdapter.class.getName(), extrasNonPersonalized);

                            // The class comparison is always true, so the outcome rests on the
                            // bundle. The test device is removed only when the extras carry a true
                            // "_emulatorLiveAds" flag.
                            if (!AdMobAdapter.class.equals(AdMobAdapter.class) || !extrasNonPersonalized.getBoolean("_emulatorLiveAds"))
                                ;
                            else
                                testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                            Collections.unmodifiableSet(set);
                            Collections.unmodifiableMap(map);
                            Collections.unmodifiableSet(testDevices);
                            Collections.unmodifiableSet(otherSet);
                            // onResume reads adRequest, so the new settings only take effect on
                            // the next resume.
                            adRequest = new AdRequest(requestBuilder);
                            break;
                        // PERSONALIZED is filtered out above, so this branch handles the library's
                        // remaining status, UNKNOWN.
                        default:

                            URL privacyUrl = null;
                            try {
                                // If the decoded text is not a valid URL, the exception is printed
                                // and the builder receives a null privacy URL.
                                privacyUrl = new URL(StringDecoder.decode(-3529182259427L));
                            } catch (MalformedURLException e) {

                                e.printStackTrace();
                            }
                            ConsentForm.Builder builder = new ConsentForm.Builder(MainActivity.this, privacyUrl);
                            builder.withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormError(String str) {

                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus status,
                                                      Boolean arg1) {
                                            // Only a NON_PERSONALIZED choice changes adRequest.
                                            // Closing with any other status keeps the current
                                            // request.
                                            switch (status) {
                                                case NON_PERSONALIZED:

                                                    Bundle extrasNonPersonalized = new Bundle();
                                                    // Same extras and test-device handling as the
                                                    // NON_PERSONALIZED branch above, run here after the
                                                    // user picks in the form.
                                                    extrasNonPersonalized.putString(StringDecoder.decode(-3477642651875L), StringDecoder.decode(-3494822521059L));
                                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                                    requestBuilder.networkExtras.putBundle(AdMobAdapter.class.getName(), extrasNonPersonalized);
                                                    if (!AdMobAdapter.class.equals(AdMobAdapter.class) || !extrasNonPersonalized.getBoolean("_emulatorLiveAds")) ;
                                                    else
                                                        requestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                                                    adRequest = new AdRequest(requestBuilder);
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Shows the form as soon as its content is ready,
                                            // through the field assigned before load().
                                            consentForm.show();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                        }
                                    });
                            // The form offers both personalized and non-personalized ads as
                            // choices.
                            builder.withPersonalizedAdsOption();
                            builder.withNonPersonalizedAdsOption();
                            // consentForm must be assigned before load() runs, because the listener's
                            // onConsentFormLoaded() calls consentForm.show() through this field.
                            consentForm = new ConsentForm(builder, null);
                            consentForm.load();
                            break;
                    }
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {

            }
        };

        if (!consentInformation.isTestDevice()) {

            String.valueOf(consentInformation.getHashedDeviceId()).length();

        }

        // Runs the consent lookup as a background task. Results arrive through
        // consentInfoUpdateListener on onConsentInfoUpdated() or onFailedToUpdateConsentInfo().
        new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", consentInformation,
                Arrays.asList(publisherIds), consentInfoUpdateListener).execute(new Void[0]);
    }

    /**
     * Does nothing unless fbAdsStatus matches. It runs on every resume and after every
     * interstitial dismissal, and each run replaces the AdView in bannerLayout and both ad
     * references, destroying the old ads.
     */
    public void loadAds() {
        // Both ads are rebuilt only when rectangleAdType matches the decoded value, compared
        // without regard to case.
        if (SplashActivity.rectangleAdType.equalsIgnoreCase(StringDecoder.decode(-4070348138723L))) {
            // Clears the layout before the new AdView is added, so repeated calls don't stack
            // banners.
            ActivityHelper.releaseAds(bannerLayout);
            adView = new com.facebook.ads.AdView(this, SplashActivity.bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            bannerLayout.addView(adView);
            bannerLayout.setVisibility(View.VISIBLE);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Shows the load error text after a fixed prefix for the long toast duration.
                    Toast.makeText(MainActivity.this, StringDecoder.decode(-3683801082083L) + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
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
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

            // The previous interstitial is destroyed before its reference is overwritten, so only
            // one stays alive.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new InterstitialAd(this, SplashActivity.interstitialPlacementId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {


                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloading right after dismissal gives the next start-button tap a fresh,
                    // loaded interstitial.
                    loadAds();
                }

                @Override
                public void onError(Ad ad, AdError adError) {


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

            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            // Reached only when the second press comes within the 2000 ms window set below.
            AppExitHelper.onAppExit();
            finish();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, StringDecoder.decode(-4190607223011L), Toast.LENGTH_SHORT).show();

        // Handler() binds to the current thread's looper, which here is the main thread, so the
        // flag is reset on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy:
                // The service name comes from a decoded string, and the result is cast to
                // ConnectivityManager.
                ConnectivityManager cm = (ConnectivityManager) this.getSystemService(StringDecoder.decode(-4001628661987L));
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A connecting network also counts. With no active network the result is false and
                // only a toast appears.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    Intent i = new Intent(getApplicationContext(), WebActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(this, StringDecoder.decode(-4083233040611L), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgStart:
                // Each tap posts its own delayed runnable, so several taps within two seconds each
                // open a walkthrough screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check avoids dismissing a dialog that is no longer showing.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The walkthrough is started before the interstitial is shown, so the ad
                        // appears over the new screen.
                        startActivity(new Intent(getApplicationContext(), walktrough_s1.class));

                        // interstitialManager is tried first. interstitialAd is used only when the
                        // manager is null or isLoaded() returns false, and only if that ad has finished
                        // loading.
                        if (ActivityHelper.isOnline(MainActivity.this)) {
                            if (interstitialManager != null && interstitialManager.isLoaded()) {
                                interstitialManager.show();
                            } else {
                                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                }
                            }
                        }
                    }
                }, 2000);

                // The dialog covers the two-second wait, and the isShowing check keeps repeated
                // taps from showing it twice.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // adView and interstitialAd stay null unless loadAds ran with a matching type, hence the
        // checks.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The drawing thread is recreated only when the particle view has none. It starts right
        // away only if the surface already exists.
        if (particleView.drawingThread == null) {
            particleView.drawingThread = particleView.new DrawingThread();
            if (particleView.hasSurface) {
                particleView.drawingThread.start();
            }
        }

        // Uses the connectivity sampled in onCreate, not the current state.
        if (ActivityHelper.adsEnabled) {
            if (SplashActivity.adMode.equalsIgnoreCase(StringDecoder.decode(-4057463236835L))) {
                // A new AdMob interstitial is built on each matching resume, using whatever
                // adRequest the consent flow has left in place.
                interstitialManager = new com.google.android.gms.ads.InterstitialAd(this);
                interstitialManager.setAdUnitId(SplashActivity.getAdId);
                interstitialManager.loadAd(adRequest);
                interstitialManager.setAdListener(new AdDismissListener(this));
            }
        }
        // Runs on every resume, so the banner and Audience Network interstitial are rebuilt each
        // time the screen returns.
        loadAds();
    }
}
