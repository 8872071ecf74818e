/* Stand-in for Audience Network's InterstitialAd, written for this project: load is answered from the placement id, show only reports events. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Answers on the main looper: a non-empty placement id makes the ad loaded and reports
     * onAdLoaded, otherwise onError is reported and the ad stays unloaded.
     */
    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        final InterstitialAdListener l = config == null ? null : config.listener;
        listener = l;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A later load owns the ad, so this answer is dropped.
                if (listener != l) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    if (l != null) {
                        l.onError(InterstitialAd.this, new AdError("No placement id"));
                    }
                } else {
                    loaded = true;
                    if (l != null) {
                        l.onAdLoaded(InterstitialAd.this);
                    }
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns false and reports nothing unless loaded. Otherwise the ad is used up, and
     * onInterstitialDisplayed then onInterstitialDismissed are posted to the main looper.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onInterstitialDisplayed(InterstitialAd.this);
                    l.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }
}
