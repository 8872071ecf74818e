package ads.listeners;

import android.graphics.drawable.Drawable;

import live.nettvapp.tips.activities.thanks;

/**
 * Both callbacks return false and have no other effect on the request.
 */
public class ThanksImageRequestListener implements z2.g_2 {

    public ThanksImageRequestListener(live.nettvapp.tips.activities.ThanksHost host) {

    }

    @Override
    public boolean b(Object resource, Object model, a3.j_2 target, f2.a_2 dataSource, boolean isFirstResource) {
        // This cast throws ClassCastException if the resource is not a Drawable.
        Drawable drawable = (Drawable) resource;

        return false;
    }

    @Override
    public boolean h(i2.r_2 e, Object model, a3.j_2 target, boolean isFirstResource) {
        return false;
    }
}
