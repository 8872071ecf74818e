/* Stand-in for AdMob's rewarded video ad (obfuscated name k4.eh), written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Every
   callback is posted to the main looper and made on the listener set at the time it runs. */
package k4;

import android.os.Handler;
import android.os.Looper;

import i3.e_2;
import x3.b_2;

public class eh {

    private static final int ERROR_INVALID_REQUEST = 1;

    private static final int LOADED = 0;
    private static final int FAILED = 1;
    private static final int OPENED = 2;
    private static final int STARTED = 3;
    private static final int COMPLETED = 4;
    private static final int REWARDED = 5;
    private static final int CLOSED = 6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean ready;

    eh() {
    }

    /** Sets the listener. */
    public void d(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: later it is ready and A() is reported, or X(1) when the id is empty. */
    public void c(String adUnitId, e_2 request) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = valid;
                report(valid ? LOADED : FAILED);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays a ready ad: e0(), f0(), onRewardedVideoCompleted(), m0(reward), d0(). */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        post(OPENED);
        post(STARTED);
        post(COMPLETED);
        post(REWARDED);
        post(CLOSED);
    }

    /** Drops the loaded ad. A show already under way still reports to the end. */
    public void a() {
        ready = false;
    }

    private void post(final int event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                report(event);
            }
        });
    }

    private void report(int event) {
        b_2 current = listener;
        if (current == null) {
            return;
        }
        switch (event) {
            case LOADED:
                current.A();
                break;
            case FAILED:
                current.X(ERROR_INVALID_REQUEST);
                break;
            case OPENED:
                current.e0();
                break;
            case STARTED:
                current.f0();
                break;
            case COMPLETED:
                current.onRewardedVideoCompleted();
                break;
            case REWARDED:
                current.m0(new ah());
                break;
            case CLOSED:
                current.d0();
                break;
        }
    }
}
