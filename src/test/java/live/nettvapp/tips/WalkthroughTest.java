/*
 * Walks the nine walktrough step activities under Robolectric: each step must show its numbered
 * texts, its image and its native ad title, and after Next and two seconds of looper time must
 * start the next step, with the ninth leading to thanks. Back finishes a step. For every step and
 * thanks, a second test sets the SplashActivity ad gates for that screen, runs a pause and resume,
 * and expects exactly one ad in each container and no loaded interstitial; after teardown it
 * expects empty AdMob containers and released Audience Network ads. A last test checks the toast
 * shown when a banner has no placement id.
 */
package live.nettvapp.tips;

import static live.nettvapp.tips.TestSupport.await;
import static live.nettvapp.tips.TestSupport.gate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import decoder.StringDecoder;

import java.time.Duration;

import live.nettvapp.tips.activities.thanks;
import live.nettvapp.tips.activities.walktrough_s1;
import live.nettvapp.tips.activities.walktrough_s2;
import live.nettvapp.tips.activities.walktrough_s3;
import live.nettvapp.tips.activities.walktrough_s4;
import live.nettvapp.tips.activities.walktrough_s5;
import live.nettvapp.tips.activities.walktrough_s6;
import live.nettvapp.tips.activities.walktrough_s7;
import live.nettvapp.tips.activities.walktrough_s8;
import live.nettvapp.tips.activities.walktrough_s9;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    /**
     * Each step uses its own title and description view ids; index n - 1 holds the ids of step n,
     * for n from 1 to 9.
     */
    private static final int[] TITLES = {R.id.title, R.id.title2, R.id.title3, R.id.title4, R.id.title5,
            R.id.title6, R.id.title7, R.id.title8, R.id.title9};
    private static final int[] DESCRIPTIONS = {R.id.desc, R.id.desc2, R.id.desc3, R.id.desc4, R.id.desc5,
            R.id.desc6, R.id.desc7, R.id.desc8, R.id.desc9};

    @Before
    public void setUp() throws Exception {
        TestSupport.config();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nextGoesThroughAllNineStepsToThanks() throws Exception {
        Activity step = Robolectric.buildActivity(walktrough_s1.class).setup().get();
        // step holds the activity under test; each pass checks it and then replaces it with the
        // activity it started, so after nine passes it must be thanks.
        for (int n = 1; n <= 9; n++) {
            Activity current = step;
            // Step n must show "Title n" and "Description n" in its own views, so the third step
            // reads title3 and desc3.
            assertEquals("Title " + n, text(current, TITLES[n - 1]));
            assertEquals("Description " + n, text(current, DESCRIPTIONS[n - 1]));
            ImageView image = current.findViewById(R.id.imgCharacter);
            // Waits until the character image has its drawable before the step is left.
            await(() -> image.getDrawable() != null);
            // The stub NativeAd answers its advertiser name and social context with its placement
            // id once loaded, so this text shows that the step filled the title from a loaded
            // native ad placed as "native-placement".
            assertEquals("native-placement", text(current, R.id.native_ad_title));

            current.findViewById(R.id.imgNext).performClick();
            // Two seconds of looper time let the work posted by the Next click run before the
            // started activity is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            step = TestSupport.startNext(current);
        }
        assertTrue(step instanceof thanks);
    }

    @Test
    public void backLeavesTheStep() {
        walktrough_s5 step = Robolectric.buildActivity(walktrough_s5.class).setup().get();
        // imgBack must finish step 5 rather than start another activity.
        step.findViewById(R.id.imgBack).performClick();
        assertTrue(step.isFinishing());
    }

    @Test
    public void eachScreenLoadsOneSetOfAdsPerResumeAndReleasesThem() throws Exception {
        // screen, the AdMob gate's id, the Audience Network gate's id; steps 1 to 3 gate AdMob on
        // bannerAdType, the later ones on adMode.
        Object[][] steps = {
                {walktrough_s1.class, -1935749392611L, -1948634294499L},
                {walktrough_s2.class, -2008763836643L, -2021648738531L},
                {walktrough_s3.class, -2081778280675L, -2094663182563L},
                {walktrough_s4.class, -2154792724707L, -2167677626595L},
                {walktrough_s5.class, -2227807168739L, -2240692070627L},
                {walktrough_s6.class, -2300821612771L, -2313706514659L},
                {walktrough_s7.class, -2360951154915L, -2373836056803L},
                {walktrough_s8.class, -2433965598947L, -2446850500835L},
                {walktrough_s9.class, -2506980042979L, -2519864944867L},
                {thanks.class, -1368813709539L, -1381698611427L},
        };
        for (Object[] row : steps) {
            // Both AdMob gate fields get the row's AdMob id, so one table covers both kinds of
            // screen without a per-row flag; rectangleAdType gets the row's Audience Network id.
            SplashActivity.bannerAdType = gate((Long) row[1]);
            SplashActivity.adMode = gate((Long) row[1]);
            SplashActivity.rectangleAdType = gate((Long) row[2]);
            ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup();
            Activity step = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
            String name = step.getClass().getSimpleName();
            // Only the walkthrough steps are read for interstitialAd; for thanks the interstitial
            // checks are skipped, because field() throws when the public field is missing.
            boolean hasInterstitial = !(step instanceof thanks);
            // The interstitial created at setup is kept so that it can be checked after the pause
            // and resume.
            InterstitialAd first = hasInterstitial ? (InterstitialAd) field(step, "interstitialAd") : null;
            // One pause and resume cycle: each container must still hold exactly one ad
            // afterwards, so a resume must not add a second ad on top of the first.
            screen.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup banner = step.findViewById(R.id.relativebanner);
            ViewGroup rectangle = step.findViewById(R.id.relativerectangle);
            ViewGroup audienceBanner = step.findViewById(R.id.BannerLayour);
            assertTrue(name, banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView);
            assertEquals(name, View.VISIBLE, banner.getVisibility());
            assertTrue(name, rectangle.getChildCount() == 1 && rectangle.getChildAt(0) instanceof AdView);
            assertTrue(name, audienceBanner.getChildCount() == 1
                    && audienceBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertEquals(name, View.VISIBLE, audienceBanner.getVisibility());
            // For thanks, hasInterstitial is false, so this assertion holds without looking at any
            // ad.
            assertFalse(name, hasInterstitial && first.isAdLoaded());

            // Full teardown; after it the AdMob containers must be empty and the current Audience
            // Network ads released.
            screen.pause().stop().destroy();
            assertEquals(name, 0, banner.getChildCount() + rectangle.getChildCount());
            assertFalse(name, hasInterstitial && ((InterstitialAd) field(step, "interstitialAd")).isAdLoaded());
            // The stub NativeAd returns null for its advertiser name whenever it is not loaded,
            // and its destroy() clears that state, so null here means the ad was destroyed or
            // never loaded.
            assertNull(name, ((NativeAd) field(step, "nativeAd")).getAdvertiserName());
        }
    }

    /**
     * getField sees only public fields, inherited ones included, so interstitialAd and nativeAd
     * must be public on the screen classes.
     */
    private static Object field(Activity activity, String name) throws Exception {
        return activity.getClass().getField(name).get(activity);
    }

    @Test
    public void aBannerWithoutPlacementShowsItsErrorToast() {
        SplashActivity.rectangleAdType = gate(-1948634294499L);
        // With an empty bannerPlacementId, the stub Audience Network AdView reports onError("No
        // placement id") on the next looper pass, and the screen must toast an encoded prefix
        // followed by that message.
        SplashActivity.bannerPlacementId = "";
        Robolectric.buildActivity(walktrough_s1.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StringDecoder.decode(-1901389654243L) + "No placement id", ShadowToast.getTextOfLatestToast());
    }
}
