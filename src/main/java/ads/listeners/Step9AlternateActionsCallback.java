/*
 * Hooks a Google Mobile Ads listener to walktrough_s9, so that a reported load runs ActivityHelper
 * setup on that screen.
 */
package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import live.nettvapp.tips.activities.walktrough_s9;

/**
 * For walktrough_s9, only onAdLoaded() acts, passing the activity to ActivityHelper.configure,
 * and every other override is empty.
 */
public class Step9AlternateActionsCallback extends AdListener {

    public final walktrough_s9 activity;

    public Step9AlternateActionsCallback(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Invoked for each load the SDK reports here, always passing the activity given to the
        // constructor.
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * A load failure does not lead to configure from this listener, so the screen is not set up by
     * it.
     */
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
