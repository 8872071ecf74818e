/*
 * Keeps a walktrough_s4 reference so the Google Mobile Ads load callback can configure that
 * screen; it behaves the same as WalkthroughS4ActivityCallback.
 */
package ads.listeners;

import live.nettvapp.tips.activities.walktrough_s4;
import com.google.android.gms.ads.AdListener;
import helpers.ActivityHelper;

/**
 * onAdLoaded hands walktrough_s4 to ActivityHelper.configure, and every other override is
 * empty.
 */
public class WalkthroughS4Callback extends AdListener {
    /**
     * Set once in the constructor and read on each load callback.
     */
    public final walktrough_s4 activity;

    public WalkthroughS4Callback(walktrough_s4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() { }

    @Override
    public void onAdLoaded() {
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdClosed() { }

    @Override
    public void onAdLeftApplication() { }

    @Override
    public void onAdOpened() {
    }

    /**
     * Load failures are swallowed; nothing is retried or shown to the user.
     */
    @Override
    public void onAdFailedToLoad(int level) { }
}
