/*
 * A manual walkthrough rather than an assertion test. It resolves and builds the launcher activity
 * as Android would and reports how the splash integrity check stops it. It then fills the config
 * through TestSupport and drives the app past the splash, tapping Start and then Next nine times
 * and printing what each screen shows. describe and collect walk the decor view tree depth first
 * to list the visible content in layout order.
 */
package live.nettvapp.tips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host as Android does and prints what each screen shows. Not part of the
 * test run: `mvn -B test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher activity from the manifest: " + launcher.activityInfo.name);
        // asSubclass fails at once if the manifest names a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(type, launch);
        try {
            splash.setup();
            System.out.println("The splash screen started.");
        } catch (RuntimeException stop) {
            // The splash is expected to stop here; the exception is printed rather than failing
            // the run, and splash.get() still returns the partly set up activity.
            System.out.println("The splash screen shows " + describe(splash.get())
                    + ", then its integrity check stops the app: " + stop);
        }

        System.out.println("\nBehind the check, with a config this run gives:");
        // The config is filled only after the splash has run, so the splash itself sees no test
        // values, while the home screen and the steps do.
        TestSupport.config();
        // Four seconds run the splash's posted hand-over, which records the MainActivity intent
        // that startNext then builds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        Activity screen = TestSupport.startNext(splash.get());
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // Step 0 taps Start on the home screen and steps 1 to 9 tap Next on each walkthrough
        // screen, so the loop visits ten screens after home.
        for (int step = 0; step <= 9; step++) {
            screen.findViewById(step == 0 ? R.id.imgStart : R.id.imgNext).performClick();
            System.out.println("  (" + (step == 0 ? "Start" : "Next") + " tapped: the loading dialog shows)");
            // Two seconds cover the loading dialog's delay before the next activity is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            screen = TestSupport.startNext(screen);
            ImageView image = screen.findViewById(R.id.imgCharacter);
            // Not every screen has imgCharacter; those that do wait for Glide to load the step
            // image from the local server.
            if (image != null) {
                TestSupport.await(() -> image.getDrawable() != null);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + " shows " + describe(screen));
    }

    /** The visible texts and images of a screen, in layout order. */
    private static String describe(Activity screen) {
        List<String> seen = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), seen);
        return seen.toString();
    }

    private static void collect(View view, List<String> seen) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A content description wins over text and images, so a described view is listed as a
        // button even when it also has text.
        if (view.getContentDescription() != null) {
            seen.add("button " + view.getContentDescription());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            seen.add("\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            seen.add("image");
        } else if (!(view instanceof ViewGroup) && view.getClass().getName().indexOf('.') > 0
                && !view.getClass().getName().startsWith("android.")) {
            // Only leaf views whose class lies in a named package outside android. get here, such
            // as a library widget, and they are listed by simple class name.
            seen.add(view.getClass().getSimpleName());
        }
        // Groups are checked above and also descended into, so a group's own entry and its
        // children's entries can both appear.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }
}
