/*
 * Posted task that starts MainActivity from the splash activity and then finishes the splash, so
 * pressing back on the home screen does not return to it.
 */
package helpers;

import android.content.Intent;

import live.nettvapp.tips.MainActivity;
import live.nettvapp.tips.SplashActivity;

/**
 * Hands the splash screen over to the home screen.
 */
public class SplashDelayRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish runs after startActivity, so the home screen is already requested when the splash
        // goes away.
        activity.finish();
    }
}
