/* Stand-in for AdMob's InterstitialAd (real-name counterpart of i3.l_2), written from its callers
   only. The obfuscated a(), b(), f() are inherited from l_2. */
package com.google.android.gms.ads;

import android.content.Context;

import i3.c_2;
import i3.l_2;

public class InterstitialAd extends l_2 {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        d(adUnitId);
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void setAdListener(c_2 adListener) {
        c(adListener);
    }
}
