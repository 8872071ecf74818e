/*
 * AdMob listener that links walktrough_s3's setup to ad load events.
 */
package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import live.nettvapp.tips.activities.walktrough_s3;

/**
 * Only onAdLoaded() does any work, passing walktrough_s3 to ActivityHelper.configure. The other
 * overrides do nothing.
 */
public class Step3ViewCallback extends AdListener {

    public final walktrough_s3 activity;

    public Step3ViewCallback(walktrough_s3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // AdMob calls onAdLoaded again on each reload or refresh, so configure can run more than
        // once for the same activity.
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Nothing is retried here, so after a failed load this listener never calls configure.
     */
    @Override
    public void onAdFailedToLoad(int numberOfSkippedAttempts) {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLeftApplication() {

    }
}
