/*
 * Checks the rating dialog that walktrough_s4 shows once config28 holds the gate value. The dialog
 * is titled with the app name, a rating of 5 followed by send opens the store page, a low rating
 * thanks the user and closes at once, and after bt_no a new activity does not show it again.
 * shownOn drains the main looper before looking the fragment up, so that any posted show or
 * dismiss has already happened.
 */
package rating.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.TestSupport;
import live.nettvapp.tips.activities.walktrough_s4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Before
    public void openTheRateGate() throws Exception {
        TestSupport.config();
        // Assigned after TestSupport.config, so that config cannot overwrite the value for these
        // tests.
        SplashActivity.config28 = TestSupport.gate(-2141907822819L);
    }

    private static RateDialog shownOn(walktrough_s4 step) {
        shadowOf(Looper.getMainLooper()).idle();
        // The tag must match the one the dialog is shown under; null means it was dismissed or
        // never shown.
        return (RateDialog) step.getSupportFragmentManager().findFragmentByTag("fragment_rate");
    }

    @Test
    public void aHighRatingArmsSendWhichOpensTheStorePage() {
        walktrough_s4 step = Robolectric.buildActivity(walktrough_s4.class).setup().get();
        RateDialog rate = shownOn(step);
        assertTrue(rate.getDialog().isShowing());
        assertEquals(step.getString(R.string.app_name), ((TextView) rate.getView().findViewById(R.id.dialog_title)).getText().toString());

        ((RatingBar) rate.getView().findViewById(R.id.rb_stars)).setRating(5);
        // A high rating alone leaves the dialog open; only bt_send acts on it.
        assertTrue(rate.getDialog().isShowing());
        rate.getView().findViewById(R.id.bt_send).performClick();
        Intent store = shadowOf(step).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=live.nettvapp.tips", store.getDataString());
        assertEquals("Thanks For rating!", ShadowToast.getTextOfLatestToast());
        assertNull(shownOn(step));
    }

    @Test
    public void aHighRatingWithNoStoreInstalledStillThanksAndCloses() {
        walktrough_s4 step = Robolectric.buildActivity(walktrough_s4.class).setup().get();
        // With checkActivities on, the market intent cannot resolve, yet the dialog must still
        // thank the user and close.
        shadowOf(step.getApplication()).checkActivities(true);
        RateDialog rate = shownOn(step);
        ((RatingBar) rate.getView().findViewById(R.id.rb_stars)).setRating(5);
        rate.getView().findViewById(R.id.bt_send).performClick();
        assertEquals("Thanks For rating!", ShadowToast.getTextOfLatestToast());
        assertNull(shownOn(step));
    }

    @Test
    public void aLowRatingThanksAndCloses() {
        walktrough_s4 step = Robolectric.buildActivity(walktrough_s4.class).setup().get();
        RateDialog rate = shownOn(step);
        ((RatingBar) rate.getView().findViewById(R.id.rb_stars)).setRating(2);
        // A rating of 2 acts at once without send: it thanks the user, closes the dialog and opens
        // no store page.
        assertEquals("Thanks For rating!", ShadowToast.getTextOfLatestToast());
        assertNull(shownOn(step));
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    @Test
    public void theDialogIsShownOncePerPreferenceStore() {
        walktrough_s4 first = Robolectric.buildActivity(walktrough_s4.class).setup().get();
        // bt_no must close the dialog and leave a record that outlives this activity.
        shownOn(first).getView().findViewById(R.id.bt_no).performClick();
        assertNull(shownOn(first));

        walktrough_s4 again = Robolectric.buildActivity(walktrough_s4.class).setup().get();
        // A second activity built in the same test finds that record and does not show the dialog.
        assertNull(shownOn(again));
    }
}
