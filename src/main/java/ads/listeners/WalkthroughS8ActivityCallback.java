/*
 * Google Mobile Ads listener bound to walktrough_s8. It stores the activity at construction for
 * use when a load is reported.
 */
package ads.listeners;

import live.nettvapp.tips.activities.walktrough_s8;
import com.google.android.gms.ads.AdListener;
import helpers.ActivityHelper;

/**
 * onAdLoaded hands the walktrough_s8 activity to ActivityHelper.configure, and every other
 * override is empty.
 */
public class WalkthroughS8ActivityCallback extends AdListener {
    /**
     * Final and set once, so every callback works on the same walktrough_s8 instance.
     */
    public final walktrough_s8 activity;

    public WalkthroughS8ActivityCallback(walktrough_s8 activity) {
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
     * Failures stop here: the activity is not configured and no message appears.
     */
    @Override
    public void onAdFailedToLoad(int level) { }
}
