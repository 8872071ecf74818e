/*
 * Handles the next tap on walktrough_s6. It shows the activity's dialog and, 2000 ms later, if the
 * dialog is still showing, dismisses it and opens walktrough_s7. An interstitial is then tried
 * only when ActivityHelper.isOnline reports true; unlike the earlier steps, there is no
 * bannerAdType check.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import helpers.ActivityHelper;
import live.nettvapp.tips.activities.walktrough_s6;
import live.nettvapp.tips.activities.walktrough_s7;

public class Step6NextClickListener implements View.OnClickListener{

    public final walktrough_s6 activity;

    public Step6NextClickListener(walktrough_s6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Repeated taps do not reshow the dialog, yet each one posts a runnable of its own.
        if (!activity.dialog.isShowing())
            activity.dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A run posted by an extra tap finds the dialog already dismissed and skips both
                // navigation and ads.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    // Navigation happens before the online test, so walktrough_s7 opens even when
                    // the device is offline.
                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s7.class));

                    // Show whichever interstitial has loaded, trying bottomAd first.
                    if (ActivityHelper.isOnline(activity)) {
                        // At most one ad shows. interstitialAd is tried only when bottomAd is null
                        // or isLoaded() returns false.
                        if (activity.bottomAd != null && activity.bottomAd.isLoaded()) {
                            activity.bottomAd.show();
                        } else
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
                            activity.interstitialAd.show();
                    }
                }
            }
        }, 2000);
    }

}
