// Stand-in for the update listener that drives LVCircularSmile, written from its caller
// (SplashActivity) only. Not the original code.
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;

/** Copies the animator's value into the view's {@code j} and redraws it. */
public class CircularSmileUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final LVCircularSmile view;

    public CircularSmileUpdateListener(LVCircularSmile view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            view.j = (Float) value;
        }
        view.invalidate();
    }
}
