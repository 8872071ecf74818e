/* Stand-in for Audience Network's AdOptionsView, written for this project: an empty view for a native ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    /**
     * Both ad arguments are ignored and the view stays empty, unlike the SDK view, which shows the
     * ad's choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
