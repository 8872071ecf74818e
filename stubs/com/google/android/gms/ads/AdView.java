/* Stand-in for AdMob's AdView (real-name counterpart of i3.h_2), written from its callers only.
   setAdSize, setAdUnitId and setAdListener come from h_2. */
package com.google.android.gms.ads;

import android.content.Context;

import i3.h_2;

public class AdView extends h_2 {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
