/* Stand-in for AdMob's interstitial ad (obfuscated name i3.l_2), written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Every
   callback is posted to the main looper and the listener is read when it runs. */
package i3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {

    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 adListener;
    private boolean loaded;

    public l_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void c(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: later it is loaded and A() is reported, or r(1) when the id is empty. */
    public void b(e_2 request) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = valid;
                c_2 listener = adListener;
                if (listener == null) {
                    return;
                }
                if (valid) {
                    listener.A();
                } else {
                    listener.r(ERROR_INVALID_REQUEST);
                }
            }
        });
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad: reports i() then q(). Does nothing when none is loaded. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.i();
                }
            }
        });
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.q();
                }
            }
        });
    }
}
