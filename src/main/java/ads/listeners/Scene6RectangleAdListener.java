package ads.listeners;

import helpers.ActivityHelper;
import i3.c_2;
import live.nettvapp.tips.activities.walktrough_s6;

/**
 * Callback tied to walktrough_s6. Only A() acts, passing the activity to ActivityHelper.configure,
 * and every other override is empty.
 */
public class Scene6RectangleAdListener extends c_2 {

    public final walktrough_s6 activity;

    public Scene6RectangleAdListener(walktrough_s6 activity) {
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
