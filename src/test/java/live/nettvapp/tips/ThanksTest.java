/*
 * Drives the thanks activity by passing ThanksHost.onResponse a JSON text built by response(),
 * then checks what each field's value does. With gate values for the pop-up and loading fields,
 * both dialogs show, their images open the offer link once loaded, and the get button starts
 * oflink. With empty or "off" values, the buttons are hidden and no dialog appears. A gate value
 * for play loads a rewarded video whose end starts oflink and then asks to stay or leave, and text
 * that is not JSON ends in a toast. setUp runs TestSupport.config before each build, and the last
 * test checks oflink alone.
 */
package live.nettvapp.tips;

import static live.nettvapp.tips.TestSupport.await;
import static live.nettvapp.tips.TestSupport.gate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import decoder.StringDecoder;

import java.time.Duration;
import java.util.List;

import live.nettvapp.tips.activities.ThanksHost;
import live.nettvapp.tips.activities.thanks;
import live.nettvapp.tips.util.just.oflink;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThanksTest {

    private thanks screen;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so whatever config prepares is already in place when
        // the activity's setup reads it.
        TestSupport.config();
        screen = Robolectric.buildActivity(thanks.class).setup().get();
        // Drains what setup posted to the main looper, so every test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The second config's response, each key present both as checked and as read. */
    private static String response(String popStyle, String loadingStyle, String play, String get, String image) throws Exception {
        JSONObject item = new JSONObject();
        long[][] keys = {{-552769923299L, -587129661667L}, {-673029007587L, -703093778659L},
                {-767518288099L, -819057895651L}, {-870597503203L, -935022012643L},
                {-621489400035L, -647259203811L}, {-733158549731L, -750338418915L}};
        // values lines up with keys by index: rows 0 to 4 take the five arguments in order, and
        // row 5 always gets the fixed offer link that the click assertions compare against.
        String[] values = {popStyle, loadingStyle, play, get, image, "https://offer.example/link"};
        for (int i = 0; i < keys.length; i++) {
            item.put(StringDecoder.decode(keys[i][0]), values[i]);
            item.put(StringDecoder.decode(keys[i][1]), values[i]);
        }
        // The item goes into a one-element JSON array under one more encoded key, and the whole
        // object is returned as text because onResponse takes a string.
        return new JSONObject().put(StringDecoder.decode(-466870577379L), new JSONArray().put(item)).toString();
    }

    @Test
    public void openStatusesWireTheButtonsAndShowBothDialogs() throws Exception {
        // The image value is a URL on TestSupport.imageServer; the await in the loop below waits
        // until that image is set on each dialog's view.
        new ThanksHost(screen).onResponse(response(gate(-1025216325859L), gate(-1038101227747L),
                gate(-999446522083L), gate(-1012331423971L), TestSupport.imageServer() + "offer.png"));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The pop-up and loading dialogs are taken as the last two shown, in that order, so
        // dialogs shown earlier, during setup or otherwise, do not disturb the lookup.
        Dialog popup = shown.get(shown.size() - 2);
        Dialog loading = shown.get(shown.size() - 1);
        assertTrue(popup.isShowing() && loading.isShowing());
        for (Dialog dialog : new Dialog[] {popup, loading}) {
            ImageView image = dialog.findViewById(R.id.img);
            // Clicking before the drawable is set would test an image that has not loaded yet.
            await(() -> image.getDrawable() != null);
            image.performClick();
            // Both images open the link from row 5 of the response, which is why that value is
            // fixed in response().
            assertEquals("https://offer.example/link", shadowOf(screen).getNextStartedActivity().getDataString());
        }
        // The exit view must close the pop-up; the loading dialog is not checked afterwards.
        popup.findViewById(R.id.exit).performClick();
        assertFalse(popup.isShowing());

        // The get button opens the oflink activity rather than the offer link itself.
        screen.getButton.performClick();
        assertEquals(oflink.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playShowsTheRewardedVideoWhoseCompletionOpensTheOffer() throws Exception {
        // Only the play field gets a gate value here; the other four fields are empty.
        new ThanksHost(screen).onResponse(response("", "", gate(-999446522083L), "", ""));
        // Idling lets the rewarded video's load be answered before it is checked and play is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.rewardedVideoAd.isLoaded());

        screen.playButton.performClick();
        assertTrue(screen.loadingDialog.isShowing());
        // Advancing the main looper clock by 5000 ms must be enough for the loading dialog to
        // close, the play button to hide and oflink to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(screen.loadingDialog.isShowing());
        assertEquals(View.GONE, screen.playButton.getVisibility());
        assertEquals(oflink.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Closing the video asks to stay or leave.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The negative button is the leave choice, so after it the activity must be finishing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherStatusesHideTheButtonsAndABadResponseIsShown() throws Exception {
        // Counted before the call, so the check below proves that this response added no dialog,
        // whatever setup showed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // "off" is given for play and get, and the other fields are empty.
        new ThanksHost(screen).onResponse(response("", "", "off", "off", ""));
        assertEquals(View.GONE, screen.playButton.getVisibility());
        assertEquals(View.GONE, screen.getButton.getVisibility());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        new ThanksHost(screen).onResponse("not json");
        // The toast must begin with the exception's class name, which is how a JSONException's
        // toString text begins.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("org.json.JSONException"));
    }

    @Test
    public void oflinkOpensTheOfferLinkAndCloses() {
        // oflink starts its view intent as soon as it is set up and finishes itself without any
        // click.
        oflink offer = Robolectric.buildActivity(oflink.class).setup().get();
        Intent browse = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(SplashActivity.adClickUrl, browse.getDataString());
        assertTrue(offer.isFinishing());
    }
}
