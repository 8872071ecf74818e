// Stand-in for the animator listener of LVCircularSmile, written from its caller
// (SplashActivity) only. Not the original code.
package com.ldoublem.loadingviewlib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Shows the eyes while the loader runs and toggles them on every repeat. */
public class CircularSmileAnimatorListener extends AnimatorListenerAdapter {

    private final LVCircularSmile view;

    public CircularSmileAnimatorListener(LVCircularSmile view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.h = true;
        view.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        view.h = !view.h;
        view.invalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.h = false;
        view.invalidate();
    }
}
