/*
 * On a click in walktrough_s4, shows the activity's dialog and then, two seconds later, moves on
 * to walktrough_s5, possibly showing an interstitial.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.activities.walktrough_s4;
import live.nettvapp.tips.activities.walktrough_s5;
import decoder.StringDecoder;

public class WalkthroughS4InterstitialClickListener implements View.OnClickListener {
    public final walktrough_s4 activity;

    public WalkthroughS4InterstitialClickListener(walktrough_s4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.dialog.isShowing()) {
            activity.dialog.show();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each click schedules its own task, but only the first task to run finds the
                // dialog still showing. Rapid double clicks therefore start walktrough_s5 once,
                // and a dialog closed in the meantime cancels the move.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s5.class));

                    // Case-insensitive match of SplashActivity.bannerAdType against a decoded
                    // constant; the interstitial also has to exist and be loaded before it is
                    // shown.
                    if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2180562528483L))) {
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                            activity.interstitialAd.show();
                        }
                    }
                }
            }
        }, 2000); // delay of 2 seconds
    }
}
