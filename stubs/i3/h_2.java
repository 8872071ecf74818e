/* Stand-in for AdMob's banner ad view (obfuscated name i3.h_2), written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Results are
   posted to the main looper, and the listener is read when they run, so a listener set after the
   load call still gets them. */
package i3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {

    private static final int ERROR_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private f_2 adSize;
    private String adUnitId;
    private c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Ends the ad: results of loads still under way are no longer reported. */
    public void destroy() {
        adListener = null;
    }

    /** Loads an ad: reports A() or r(1) later on the main looper. */
    public void a(e_2 request) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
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
}
