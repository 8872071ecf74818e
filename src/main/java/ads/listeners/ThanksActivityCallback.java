/*
 * Connects the Google Mobile Ads load event to the thanks screen. It keeps the activity from
 * construction so the callback can reach that screen when the SDK reports a load.
 */
package ads.listeners;

import live.nettvapp.tips.activities.thanks;
import com.google.android.gms.ads.AdListener;
import helpers.ActivityHelper;

/**
 * onAdLoaded hands the thanks activity to ActivityHelper.configure, and every other override
 * is empty.
 */
public class ThanksActivityCallback extends AdListener {
    /**
     * Final, so every callback acts on the instance given to the constructor.
     */
    public final thanks activity;

    public ThanksActivityCallback(thanks activity) {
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
     * A failed load is dropped, so the activity never gets the configure step in that case.
     */
    @Override
    public void onAdFailedToLoad(int level) { }
}
