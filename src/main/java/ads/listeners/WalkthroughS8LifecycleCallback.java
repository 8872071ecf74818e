package ads.listeners;

import live.nettvapp.tips.activities.walktrough_s8;
import i3.c_2;
import helpers.ActivityHelper;

/**
 * Subclass of c_2. A hands the walktrough_s8 activity to ActivityHelper.proceed, and every other
 * override is empty.
 */
public class WalkthroughS8LifecycleCallback extends c_2 {
    public final walktrough_s8 activity;

    public WalkthroughS8LifecycleCallback(walktrough_s8 activity) {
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
