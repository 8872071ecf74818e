package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import helpers.ActivityHelper;
import live.nettvapp.tips.activities.walktrough_s3;
import live.nettvapp.tips.activities.walktrough_s4;

/**
 * Shows the step dialog, then after 2000 ms moves walktrough_s3 on to walktrough_s4 and may show
 * an interstitial.
 */
public class Step3DelayedNavClick implements View.OnClickListener {

    public final walktrough_s3 activity;

    public Step3DelayedNavClick(walktrough_s3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.dialog.isShowing()) {
            activity.dialog.show();
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Move on only while the dialog is still up
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();
                    // The next screen starts before any ad, so the ad shows over it.
                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s4.class));
                    if (ActivityHelper.isOnline(activity)) {
                        // admobInterstitial is tried first. interstitialAd is used only when it is
                        // null or isLoaded() returns false. An unloaded interstitial is skipped.
                        if (activity.admobInterstitial != null && activity.admobInterstitial.isLoaded()) {
                            activity.admobInterstitial.show();
                        } else if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                            activity.interstitialAd.show();
                        }
                    }
                }
            }
        }, 2000);
    }
}
