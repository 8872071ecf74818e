/*
 * AdMob rectangle callback bound to one walktrough_s2 screen: a successful load makes that
 * screen's banner and rectangle slots visible through ActivityHelper.configure, and failures leave
 * both slots unchanged.
 */
package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import live.nettvapp.tips.activities.walktrough_s2;

/**
 * For walktrough_s2, only onAdLoaded() acts, passing the activity to ActivityHelper.configure,
 * and every other override is empty.
 */
public class WalkthroughS2RectangleAdListener extends AdListener {

    public final walktrough_s2 activity;

    public WalkthroughS2RectangleAdListener(walktrough_s2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Both slots are revealed on any load, so the banner slot becomes visible even when only
        // the rectangle ad has arrived.
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
