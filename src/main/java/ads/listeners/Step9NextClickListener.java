/*
 * Handles the next tap on walktrough_s9. It shows the activity's dialog and, 2000 ms later, if the
 * dialog is still up, dismisses it and opens the thanks screen. An interstitial is then considered
 * only when ActivityHelper.isOnline returns true, with no bannerAdType check.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import helpers.ActivityHelper;
import live.nettvapp.tips.activities.thanks;
import live.nettvapp.tips.activities.walktrough_s9;

public class Step9NextClickListener implements View.OnClickListener{

    public final walktrough_s9 activity;

    public Step9NextClickListener(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Guarding show keeps repeated taps from reshowing the dialog, but each tap still
        // schedules its own runnable.
        if (!activity.dialog.isShowing())
            activity.dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the first runnable to run sees the dialog showing; later ones, or any after
                // the dialog was closed elsewhere, do nothing.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    // thanks opens before any ad is tried, so navigation does not depend on being
                    // online or on an ad having loaded.
                    activity.startActivity(new Intent(activity.getApplicationContext(), thanks.class));

                    // Show whichever interstitial has loaded, trying interstitialAdWrapper first.
                    if (ActivityHelper.isOnline(activity)) {
                        // At most one ad shows. interstitialAd is tried only when the wrapper is
                        // null or isLoaded() returns false.
                        if (activity.interstitialAdWrapper != null && activity.interstitialAdWrapper.isLoaded()) {
                            activity.interstitialAdWrapper.show();
                        } else
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
                            activity.interstitialAd.show();
                    }
                }
            }
        }, 2000);
    }

}
