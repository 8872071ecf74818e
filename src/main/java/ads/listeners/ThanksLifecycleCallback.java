package ads.listeners;

import live.nettvapp.tips.activities.thanks;
import i3.c_2;
import helpers.ActivityHelper;

/**
 * Subclass of c_2. A hands the thanks activity to ActivityHelper.proceed, and every other override
 * is empty.
 */
public class ThanksLifecycleCallback extends c_2 {
    public final thanks activity;

    public ThanksLifecycleCallback(thanks activity) {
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
