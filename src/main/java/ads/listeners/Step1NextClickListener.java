/*
 * Handles the next tap on walktrough_s1. It shows the activity's dialog, then after 2000 ms
 * dismisses it and opens walktrough_s2. When SplashActivity.bannerAdType matches a decoded string,
 * ignoring case, it also shows the Facebook interstitial if that ad is loaded.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.activities.walktrough_s1;
import live.nettvapp.tips.activities.walktrough_s2;
import decoder.StringDecoder;

public class Step1NextClickListener implements View.OnClickListener{

    public final walktrough_s1 activity;

    public Step1NextClickListener(walktrough_s1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.dialog.isShowing())
            activity.dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two quick taps post two runnables. The first dismisses the dialog and navigates;
                // the second finds the dialog hidden and does nothing. So does any run after the
                // dialog was closed elsewhere.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s2.class));
                    if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-1961519196387L))) {
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
                            activity.interstitialAd.show();
                    }
                }
            }
        }, 2000);
    }

}
