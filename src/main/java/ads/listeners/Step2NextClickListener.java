/*
 * Handles the next tap on walktrough_s2. It shows the activity's dialog and, 2000 ms later,
 * dismisses it and opens walktrough_s3. It then shows the Facebook interstitial only when
 * bannerAdType matches a decoded string and the ad is loaded.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import live.nettvapp.tips.SplashActivity;
import live.nettvapp.tips.activities.walktrough_s2;
import live.nettvapp.tips.activities.walktrough_s3;
import decoder.StringDecoder;

public class Step2NextClickListener implements View.OnClickListener{

    public final walktrough_s2 activity;

    public Step2NextClickListener(walktrough_s2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The isShowing check avoids a second show on repeated taps, though each tap still posts
        // its own delayed runnable.
        if (!activity.dialog.isShowing())
            activity.dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a runnable that still finds the dialog showing acts, so a second tap's run,
                // which comes after the first one has dismissed the dialog, is a no-op.
                if (activity.dialog.isShowing()) {
                    activity.dialog.dismiss();

                    activity.startActivity(new Intent(activity.getApplicationContext(), walktrough_s3.class));
                    // The interstitial is shown after startActivity has been called, and only when
                    // the type match and both null and isAdLoaded checks pass.
                    if (SplashActivity.bannerAdType.equalsIgnoreCase(StringDecoder.decode(-2034533640419L))) {
                        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded())
                            activity.interstitialAd.show();
                    }
                }
            }
        }, 2000);
    }

}
