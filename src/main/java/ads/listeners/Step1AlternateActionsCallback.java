/*
 * Lets a finished Google Mobile Ads load on walktrough_s1 trigger that screen's ActivityHelper
 * setup, using the screen reference given at construction.
 */
package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import live.nettvapp.tips.activities.walktrough_s1;

/**
 * For walktrough_s1, only onAdLoaded() acts, passing the activity to ActivityHelper.configure,
 * and every other override is empty.
 */
public class Step1AlternateActionsCallback extends AdListener {

    public final walktrough_s1 activity;

    public Step1AlternateActionsCallback(walktrough_s1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Runs each time the SDK reports a completed load to this listener, passing the same
        // stored activity every time.
        ActivityHelper.configure(activity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    /**
     * A failed load never reaches ActivityHelper.configure through this listener, so nothing here
     * sets up the screen in that case.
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
