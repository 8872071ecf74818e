/* Stand-in for AdMob's interstitial ad, written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Every
   callback is posted to the main looper and the listener is read when it runs. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: later it is loaded and onAdLoaded() is reported, or onAdFailedToLoad(1) when
     *  the id is empty. */
    public void loadAd(AdRequest request) {
        // The request is ignored, and an unset id gives a failed load here, where the SDK throws
        // IllegalStateException.
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = valid;
                AdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                listener.reportLoad(valid);
            }
        });
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad: reports onAdOpened() then onAdClosed(). Does nothing when none is
     *  loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        });
        // Closed right after opened here, while the SDK reports onAdClosed only when the user
        // dismisses the full-screen ad.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
