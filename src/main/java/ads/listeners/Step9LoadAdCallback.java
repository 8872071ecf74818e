package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import live.nettvapp.tips.activities.walktrough_s9;

/**
 * Callback for walktrough_s9. onAdOpened() passes the activity to ActivityHelper.configure.
 */
public class Step9LoadAdCallback extends AdListener {

    public final walktrough_s9 activity;

    public Step9LoadAdCallback(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
        ActivityHelper.configure(activity);
    }

    /**
     * interstitialAdWrapper must be non-null here, since it is used unchecked.
     */
    @Override
    public void onAdClosed() {
        // Load the next ad with a default request.
        activity.interstitialAdWrapper.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
