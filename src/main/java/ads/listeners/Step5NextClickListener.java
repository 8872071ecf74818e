/*
 * Handles the next tap on walktrough_s5. It shows the activity's dialog and, after 2000 ms,
 * dismisses it and opens walktrough_s6. If bannerAdType equals a decoded string, ignoring case,
 * and the Facebook interstitial is loaded, that interstitial is shown.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.activities.walktrough_s5;
import live.nettvapp.tips.activities.walktrough_s6;
import decoder.StringDecoder;

public class Step5NextClickListener implements View.OnClickListener{

    public final walktrough_s5 activity;

    public Step5NextClickListener(walktrough_s5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Guarding show stops the dialog from being shown twice, but every tap still schedules
        // another delayed runnable.
        if (!activity.dialog.isShowing())
            activity.dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the first runnable finds the dialog showing; later ones, or any after the
                // dialog was closed elsewhere, skip navigation and the ad.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s6.class));
                    // The ad check follows startActivity, so walktrough_s6 opens whether or not an
                    // interstitial is shown.
                    if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2253576972515L))) {
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
                            activity.interstitialAd.show();
                    }
                }
            }
        }, 2000);
    }

}
