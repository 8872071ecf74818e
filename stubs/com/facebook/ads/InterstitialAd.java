/* Stand-in for Audience Network's InterstitialAd, written for this project: load is answered from the placement id, show only reports events. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends PlacementAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void onLoaded(InterstitialAdListener l) {
        l.onAdLoaded(this);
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
        // Unlike the SDK, nothing is displayed; dismissal is reported right after display.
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
