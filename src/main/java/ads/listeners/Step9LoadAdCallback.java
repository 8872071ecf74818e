package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import i3.e_2;
import live.nettvapp.tips.activities.walktrough_s9;

/**
 * Callback for walktrough_s9. i() passes the activity to ActivityHelper.configure.
 */
public class Step9LoadAdCallback extends c_2 {

    public final walktrough_s9 activity;

    public Step9LoadAdCallback(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void i() {
        ActivityHelper.configure(activity);
    }

    /**
     * interstitialAdWrapper must be non-null here, since it is used unchecked.
     */
    @Override
    public void q() {
        // Load the next ad with a default request.
        activity.interstitialAdWrapper.b(new e_2(new e_2.a_2()));
    }
}
