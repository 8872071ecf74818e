// Stand-in for the obfuscated update listener q5.a_2 that drives LVCircularSmile, written from
// its caller (SplashActivity) only. Not the original code.
package q5;

import android.animation.ValueAnimator;

import com.ldoublem.loadingviewlib.view.LVCircularSmile;

/** Copies the animator's value into the view's {@code j} and redraws it. */
public class a_2 implements ValueAnimator.AnimatorUpdateListener {

    private final LVCircularSmile view;

    public a_2(LVCircularSmile view) {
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
