/*
 * Robolectric tests of MainActivity that run behind the splash check by filling SplashActivity's
 * static config through TestSupport. Each test opens the gates it needs, starts the home screen
 * with setup() and idles the main looper so posted ad callbacks and dialogs run. It then checks
 * what shows: the bound native ad, the banner and interstitials, the delayed hand-over to
 * walktrough_s1, ads replaced on resume, the consent form and its stored choice, the layout order,
 * closed gates and the double back press. Because the config is static, openGates resets it before
 * every test.
 */
package live.nettvapp.tips;

import static live.nettvapp.tips.TestSupport.await;
import static live.nettvapp.tips.TestSupport.gate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

import decoder.StringDecoder;

import java.time.Duration;

import live.nettvapp.tips.activities.walktrough_s1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void openGates() throws Exception {
        TestSupport.config();
        // config() closes every gate; these two are reopened with the tokens the app compares
        // against, so the banner and AdMob interstitial paths run unless a test closes them again.
        SplashActivity.rectangleAdType = gate(-4070348138723L);
        SplashActivity.adMode = gate(-4057463236835L);
    }

    private MainActivity start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() returns before callbacks posted to the main looper run; idling lets the ads load
        // and bind before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeLoadsItsAdsAndStartOpensStepOneAfterTheLoadingDialog() {
        MainActivity home = start();
        TextView nativeTitle = home.findViewById(R.id.native_ad_title);
        // The expected text is the native placement id that config() sets, so this shows the
        // native ad went through the binding path.
        assertEquals("native-placement", nativeTitle.getText().toString());
        assertTrue(home.bannerLayout.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(home.interstitialAd.isAdLoaded());
        assertTrue(home.interstitialManager.isLoaded());

        // Tapping Start shows the loading dialog first and delays the next screen.
        home.findViewById(R.id.imgStart).performClick();
        assertTrue(home.loadingDialog.isShowing());
        // Runs the posted tasks one by one up to the one that ends the 2 s wait.
        while (home.loadingDialog.isShowing()) {
            // Running one task at a time stops right when the dialog closes, before later tasks
            // such as the interstitial reload run.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(walktrough_s1.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The AdMob interstitial was shown, then reloaded when it closed.
        assertFalse(home.interstitialManager.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the reload that AdDismissListener requested when the ad closed.
        assertTrue(home.interstitialManager.isLoaded());
    }

    @Test
    public void resumingAgainReplacesTheBannerAndTheInterstitial() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = controller.get();
        com.facebook.ads.InterstitialAd first = home.interstitialAd;
        // A pause and resume runs the ad setup again; the checks below show the earlier banner
        // child was replaced, not stacked, and the first interstitial object no longer reports a
        // load.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home.bannerLayout.getChildCount());
        assertFalse(first.isAdLoaded());
        assertTrue(home.interstitialAd.isAdLoaded());
    }

    /** The value that the given request sends to AdMob under the key with the given id. */
    private static String nonPersonalizedExtra(MainActivity home, long keyId) {
        // When the request has no AdMob extras bundle at all, the helper returns null, the same as
        // for a missing key.
        Bundle extras = home.adRequest.networkExtras.getBundle(AdMobAdapter.class.getName());
        return extras == null ? null : extras.getString(StringDecoder.decode(keyId));
    }

    @Test
    public void consentFormAppearsWhileTheStatusIsUnknownAndItsChoiceMakesRequestsNonPersonalized() throws Exception {
        MainActivity home = start();
        // The form comes from an asynchronous consent lookup, so await polls until the dialog
        // exists.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Before any choice is made, the request carries no non-personalized extra.
        assertNull(nonPersonalizedExtra(home, -3477642651875L));
        Button nonPersonalized = form.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(nonPersonalized);
        // The negative button stands for the non-personalized choice.
        nonPersonalized.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(StringDecoder.decode(-3494822521059L), nonPersonalizedExtra(home, -3477642651875L));

        // The stored choice makes the next start's requests non-personalized without the form.
        MainActivity again = start();
        // The second start reads the stored consent in the background, so the test waits for the
        // extra; it looks under a different key id than the first start did.
        await(() -> nonPersonalizedExtra(again, -3503412455651L) != null);
        assertEquals(StringDecoder.decode(-3520592324835L), nonPersonalizedExtra(again, -3503412455651L));
    }

    @Test
    public void startAndPrivacyStayInSightAboveTheBoundNativeAd() {
        MainActivity home = start();
        // Once the ad is bound, the native ad container must cover a non-empty area on screen.
        Rect ad = bounds(home.findViewById(R.id.native_ad_container));
        assertFalse(ad.isEmpty());
        for (int id : new int[] {R.id.imgStart, R.id.privacy}) {
            Rect button = bounds(home.findViewById(id));
            // Each button must be laid out and end at or above the ad's top edge; for example, a
            // button with bottom 500 over an ad with top 480 fails.
            assertFalse(button.isEmpty() || button.bottom > ad.top);
        }
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Builds a rectangle from the on-screen position and size; a view that has not been
        // measured gives an empty one.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void closedGatesLoadNoBannerAndNoAdMobInterstitial() {
        // "closed" matches no gate token, so both gated paths stay shut.
        SplashActivity.rectangleAdType = "closed";
        SplashActivity.adMode = "closed";
        MainActivity home = start();
        RelativeLayout banner = home.bannerLayout;
        // With the gates closed, nothing is added to the banner slot and neither interstitial
        // object is created.
        assertEquals(0, banner.getChildCount());
        assertEquals(null, home.interstitialManager);
        assertEquals(null, home.interstitialAd);
    }

    @Test
    public void singleBackOnlyWarnsAndTheSecondWithinTwoSecondsExits() {
        MainActivity home = start();
        // The first press only shows the warning toast and starts the two-second window.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(StringDecoder.decode(-4190607223011L), ShadowToast.getTextOfLatestToast());

        // Letting the full 2000 ms pass ends the window, so the next press again counts as a first
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // A press right after another falls inside the window and finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
