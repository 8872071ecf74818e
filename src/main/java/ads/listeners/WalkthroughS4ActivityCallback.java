package ads.listeners;

import live.nettvapp.tips.activities.walktrough_s4;
import i3.c_2;
import helpers.ActivityHelper;

/**
 * Subclass of c_2. A hands the walktrough_s4 activity to ActivityHelper.proceed, and every other
 * override is empty.
 */
public class WalkthroughS4ActivityCallback extends c_2 {
    public final walktrough_s4 activity;

    public WalkthroughS4ActivityCallback(walktrough_s4 activity) {
        this.activity = activity;
    }

    @Override
    public void x() { }

    @Override
    public void A() {
        ActivityHelper.configure(activity);
    }

    @Override
    public void q() { }

    @Override
    public void z() { }

    @Override
    public void i() {
    }

    @Override
    public void r(int level) { }
}
