package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import live.nettvapp.tips.activities.walktrough_s9;

/**
 * Callback tied to walktrough_s9. Only A() acts, passing the activity to ActivityHelper.configure,
 * and every other override is empty.
 */
public class Step9AlternateActionsCallback extends c_2 {

    public final walktrough_s9 activity;

    public Step9AlternateActionsCallback(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void A() {
        ActivityHelper.configure(activity);
    }

    @Override
    public void i() {
    }

    @Override
    public void q() {
    }

    @Override
    public void r(int i) {
    }

    @Override
    public void x() {
    }

    @Override
    public void z() {
    }
}
