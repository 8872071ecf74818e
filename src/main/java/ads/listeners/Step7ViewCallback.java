package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import live.nettvapp.tips.activities.walktrough_s7;

/**
 * Only A() does any work, passing walktrough_s7 to ActivityHelper.handleAdEvent. The other
 * overrides do nothing.
 */
public class Step7ViewCallback extends c_2 {

    public final walktrough_s7 activity;

    public Step7ViewCallback(walktrough_s7 activity) {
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
    public void r(int numberOfSkippedAttempts) {

    }

    @Override
    public void x() {

    }

    @Override
    public void z() {

    }
}
