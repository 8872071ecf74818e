package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import live.nettvapp.tips.activities.walktrough_s6;

/**
 * Callback for walktrough_s6. It keeps the activity so it can reach the activity's bottomAd field.
 */
public class Step6AdController extends AdListener {

    public final walktrough_s6 activity;

    public Step6AdController(walktrough_s6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
        ActivityHelper.configure(activity);
    }

    /**
     * Each call builds a new AdRequest, so repeated calls send repeated requests.
     */
    @Override
    public void onAdClosed() {
        // Request a fresh ad
        activity.bottomAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
