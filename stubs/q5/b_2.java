// Stand-in for the obfuscated animator listener q5.b_2 of LVCircularSmile, written from its
// caller (SplashActivity) only. Not the original code.
package q5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ldoublem.loadingviewlib.view.LVCircularSmile;

/** Shows the eyes while the loader runs and toggles them on every repeat. */
public class b_2 extends AnimatorListenerAdapter {

    private final LVCircularSmile view;

    public b_2(LVCircularSmile view) {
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
