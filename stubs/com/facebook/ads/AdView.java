/* Stand-in for Audience Network's AdView, written for this project: a banner view whose load is answered from its placement id, without network. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener listener;

    /**
     * The size is ignored and no view is ever added, unlike the SDK banner, which draws a fetched
     * ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /** Answers on the main looper: onAdLoaded for a non-empty placement id, onError otherwise. */
    public void loadAd(LoadAdConfig<AdListener> config) {
        final AdListener l = config == null ? null : config.listener;
        listener = l;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing is reported once destroy() or a later load has replaced the listener.
                if (l == null || listener != l) {
                    return;
                }
                if (placementId == null || placementId.isEmpty()) {
                    l.onError(AdView.this, new AdError("No placement id"));
                } else {
                    l.onAdLoaded(AdView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
