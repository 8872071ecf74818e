/*
 * Ends the whole app process at once, without the normal activity teardown.
 */
package live.nettvapp.tips;

import android.os.Process;

/**
 * Exit hook of the home screen's double back press.
 */
public class AppExitHelper {

    public static void onAppExit() {
        Process.killProcess(Process.myPid());
    }
}
