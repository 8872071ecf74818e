/*
 * Shows walktrough_s7's dialog, then after two seconds opens walktrough_s8. Under one banner type
 * setting it also shows a loaded Facebook interstitial.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.activities.walktrough_s7;
import live.nettvapp.tips.activities.walktrough_s8;
import decoder.StringDecoder;

public class Step7DelayedNavClick implements View.OnClickListener {

    public final walktrough_s7 activity;

    public Step7DelayedNavClick(walktrough_s7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.dialog.isShowing()) {
            activity.dialog.show();
        }
        // new Handler() uses the looper of the clicking thread, the UI thread here, so the
        // runnable can safely touch the dialog and start activities after the 2000 ms wait.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Move on only while the dialog is still up
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();
                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s8.class));
                    // The interstitial is shown only when SplashActivity.bannerAdType matches the
                    // decoded value, ignoring case, and the ad has loaded. Otherwise the screen
                    // changes without an ad.
                    if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2386720958691L))) {
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                            activity.interstitialAd.show();
                        }
                    }
                }
            }
        }, 2000);
    }
}
