package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import i3.e_2;
import live.nettvapp.tips.activities.walktrough_s3;

/**
 * Callback for walktrough_s3. q() uses adHelper without a null check, so adHelper must be set
 * before this callback can fire.
 */
public class Step3AdCallback extends c_2 {

    public final walktrough_s3 activity;

    public Step3AdCallback(walktrough_s3 activity) {
        this.activity = activity;
    }

    @Override
    public void i() {

        ActivityHelper.configure(activity);

    }

    @Override
    public void q() {
        // Request a fresh ad
        activity.adHelper.b(new e_2(new e_2.a_2()));
    }
}
