/*
 * AdMob listener that runs walktrough_s7's setup from its load callback.
 */
package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import live.nettvapp.tips.activities.walktrough_s7;

/**
 * Only onAdLoaded() does any work, passing walktrough_s7 to ActivityHelper.configure. Every other
 * override does nothing.
 */
public class Step7ViewCallbackAlt extends AdListener {

    public final walktrough_s7 activity;

    public Step7ViewCallbackAlt(walktrough_s7 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // This runs on every successful load, refreshes included, so ActivityHelper.configure has
        // to handle repeated calls.
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Failures are ignored, so configure is reached only after a later successful load.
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
