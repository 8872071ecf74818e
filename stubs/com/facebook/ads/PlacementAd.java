/* Part of the Audience Network stand-in, written for this project: the load that InterstitialAd and NativeAd share, answered from the placement id. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class PlacementAd<L extends AdListener> implements Ad {

    final Handler handler = new Handler(Looper.getMainLooper());
    final String placementId;
    L listener;
    boolean loaded;

    PlacementAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<L> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Answers on the main looper: a non-empty placement id makes the ad loaded and reports it
     * through onLoaded, otherwise onError is reported and the ad stays unloaded.
     */
    public void loadAd(LoadAdConfig<L> config) {
        final L l = config == null ? null : config.listener;
        listener = l;
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A later load owns the ad, so this answer is dropped.
                if (listener != l) {
                    return;
                }
                // Only a null or empty id fails here; the SDK asks the network and can fail or
                // fill for any id.
                if (placementId == null || placementId.isEmpty()) {
                    if (l != null) {
                        l.onError(PlacementAd.this, new AdError("No placement id"));
                    }
                } else {
                    loaded = true;
                    if (l != null) {
                        onLoaded(l);
                    }
                }
            }
        });
    }

    /** Ends the ad: it is no longer loaded and reports nothing more. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    /** Reports a successful load to the listener. */
    abstract void onLoaded(L l);
}
