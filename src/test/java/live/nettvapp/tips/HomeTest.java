package live.nettvapp.tips;

import static live.nettvapp.tips.TestSupport.await;
import static live.nettvapp.tips.TestSupport.gate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import decoder.StringDecoder;

import java.time.Duration;

import live.nettvapp.tips.activities.walktrough_s1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void openGates() throws Exception {
        TestSupport.config();
        SplashActivity.rectangleAdType = gate(-4070348138723L);
        SplashActivity.adMode = gate(-4057463236835L);
    }

    private MainActivity start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeLoadsItsAdsAndStartOpensStepOneAfterTheLoadingDialog() {
        MainActivity home = start();
        TextView nativeTitle = home.findViewById(R.id.native_ad_title);
        assertEquals("native-placement", nativeTitle.getText().toString());
        assertTrue(home.bannerLayout.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(home.interstitialAd.isAdLoaded());
        assertTrue(home.interstitialManager.a());

        home.findViewById(R.id.imgStart).performClick();
        assertTrue(home.loadingDialog.isShowing());
        // Runs the posted tasks one by one up to the one that ends the 2 s wait.
        while (home.loadingDialog.isShowing()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(home.loadingDialog.isShowing());
        assertEquals(walktrough_s1.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The AdMob interstitial was shown, then reloaded when it closed.
        assertFalse(home.interstitialManager.a());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialManager.a());
    }

    @Test
    public void consentFormAppearsWhileTheStatusIsUnknown() throws Exception {
        start();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        Button nonPersonalized = form.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(nonPersonalized);
        nonPersonalized.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());

    }

    @Test
    public void startAndPrivacyStayInSightAboveTheBoundNativeAd() {
        MainActivity home = start();
        Rect ad = bounds(home.findViewById(R.id.native_ad_container));
        assertFalse(ad.isEmpty());
        for (int id : new int[] {R.id.imgStart, R.id.privacy}) {
            Rect button = bounds(home.findViewById(id));
            assertFalse(button.isEmpty() || button.bottom > ad.top);
        }
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void closedGatesLoadNoBannerAndNoAdMobInterstitial() {
        SplashActivity.rectangleAdType = "closed";
        SplashActivity.adMode = "closed";
        MainActivity home = start();
        RelativeLayout banner = home.bannerLayout;
        assertEquals(0, banner.getChildCount());
        assertEquals(null, home.interstitialManager);
        assertEquals(null, home.interstitialAd);
    }

    @Test
    public void singleBackOnlyWarnsAndTheSecondWithinTwoSecondsExits() {
        MainActivity home = start();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(StringDecoder.decode(-4190607223011L), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
