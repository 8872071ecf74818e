/*
 * Shows the thanks screen's loading dialog, waits five seconds, closes the dialog and then plays
 * the rewarded video if ads are enabled and the video has loaded.
 */
package ads.listeners;

import android.os.Handler;
import android.view.View;

import helpers.ActivityHelper;
import live.nettvapp.tips.activities.thanks;

public class ThanksDelayedDialogClick implements View.OnClickListener {

    public final live.nettvapp.tips.activities.ThanksHost host;

    public ThanksDelayedDialogClick(live.nettvapp.tips.activities.ThanksHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        thanks activity = host.activity;
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (host.activity.loadingDialog.isShowing()) {
                    host.activity.loadingDialog.dismiss();
                }
                // This does not depend on the dialog still showing. ActivityHelper.adsEnabled is
                // checked first, so rewardedVideoAd is not queried when ads are off.
                if (ActivityHelper.adsEnabled && host.activity.rewardedVideoAd.isLoaded()) {
                    host.activity.rewardedVideoAd.show();
                }
            }
        }, 5000);
    }
}
