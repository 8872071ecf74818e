/* Stand-in for Audience Network's NativeAd, written for this project: load is answered from the placement id, and its texts are made from it. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends PlacementAd<NativeAdListener> {

    private final List<View> registeredViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void onLoaded(NativeAdListener l) {
        l.onMediaDownloaded(this);
        l.onAdLoaded(this);
    }

    /** Makes each non-null clickable view report onAdClicked to the current listener. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
        // The view and both media views are ignored and no impression is ever reported; only the
        // clickable views get a listener.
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
        // Unlike the SDK, whose texts come from the served ad, every text here is built from the
        // placement id or fixed.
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
