/* Stand-in for AdMob's MobileAds (real-name counterpart of i3.o_2), written from its callers
   only. */
package com.google.android.gms.ads;

import android.content.Context;

import i3.o_2;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        o_2.a(context, appId);
    }
}
