/*
 * Checks the app's real start path. The manifest's launcher activity is SplashActivity, and its
 * setup throws from the integrity check with a known message while the loader animation is already
 * running. The hand-over to MainActivity, posted before the check, still fires once four seconds
 * pass on the main looper.
 */
package live.nettvapp.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import com.ldoublem.loadingviewlib.view.LVCircularSmile;

import decoder.StringDecoder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsTheLoaderThenTheIntegrityCheckStopsTheSplash() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving the launcher intent against the app's own package reads the manifest the way
        // Android does.
        ResolveInfo found = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), found.activityInfo.name);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher);
        // The exception comes out of the create, start and resume chain, and the activity object
        // stays reachable through splash.get().
        RuntimeException stop = assertThrows(RuntimeException.class, splash::setup);
        // The hidden digest algorithm is unknown here, so hashing the app name already fails.
        assertEquals(StringDecoder.decode(-6874961783011L), stop.getMessage());
        LVCircularSmile loader = splash.get().findViewById(R.id.LVCircularSmile);
        // This passes only if the loader was started before the exception.
        assertTrue(loader.b.isRunning());

        // The hand-over was posted before the check ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // Four seconds on the main looper run the posted SplashDelayRunnable, which starts
        // MainActivity and finishes the splash.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
