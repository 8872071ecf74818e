package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import i3.e_2;
import live.nettvapp.tips.activities.walktrough_s6;

/**
 * Callback for walktrough_s6. It keeps the activity so it can reach the activity's bottomAd field.
 */
public class Step6AdController extends c_2 {

    public final walktrough_s6 activity;

    public Step6AdController(walktrough_s6 activity) {
        this.activity = activity;
    }

    @Override
    public void i() {
        ActivityHelper.configure(activity);
    }

    /**
     * Each call builds a new e_2, so repeated calls send repeated requests.
     */
    @Override
    public void q() {
        // Request a fresh ad
        activity.bottomAd.b(new e_2(new e_2.a_2()));
    }
}
