/* Stand-in for AdMob's banner ad view, written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Results are
   posted to the main looper, and the listener is read when they run, so a listener set after the
   load call still gets them. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Ends the ad: results of loads still under way are no longer reported. */
    public void destroy() {
        adListener = null;
    }

    /** Loads an ad: reports onAdLoaded() or onAdFailedToLoad(1) later on the main looper. */
    public void loadAd(AdRequest request) {
        // The request and ad size are ignored, and an unset id gives a failed load here, where the
        // SDK throws IllegalStateException.
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                listener.reportLoad(valid);
            }
        });
    }
}
