/* Stand-in for Audience Network's NativeAd, written for this project: load is answered from the placement id, and its texts are made from it. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Answers on the main looper: a non-empty placement id makes the ad loaded and reports
     * onMediaDownloaded then onAdLoaded, otherwise onError is reported and the ad stays unloaded.
     */
    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        final NativeAdListener l = config == null ? null : config.listener;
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
                        l.onError(NativeAd.this, new AdError("No placement id"));
                    }
                } else {
                    loaded = true;
                    if (l != null) {
                        l.onMediaDownloaded(NativeAd.this);
                        l.onAdLoaded(NativeAd.this);
                    }
                }
            }
        });
    }

    /** Makes each non-null clickable view report onAdClicked to the current listener. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        unregisterView();
        if (clickableViews == null) {
            return;
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        };
        for (View clickable : clickableViews) {
            if (clickable != null) {
                clickable.setOnClickListener(clickListener);
                registeredViews.add(clickable);
            }
        }
    }

    /** Removes the click listeners set by registerViewForInteraction. */
    public void unregisterView() {
        for (View clickable : registeredViews) {
            clickable.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    // The getters below answer only for a loaded ad: null (or false) before that.

    public String getAdvertiserName() {
        return loaded ? placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "Ad by " + placementId : null;
    }

    public String getAdSocialContext() {
        return loaded ? placementId : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }
}
