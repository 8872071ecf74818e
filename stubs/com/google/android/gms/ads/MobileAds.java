/* Stand-in for AdMob's SDK entry point, written from its callers only. The stand-ins make no
   network calls, so there is nothing to set up. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    /** Initialises the SDK for the given app id. Does nothing here. */
    public static void initialize(Context context, String appId) {
    }

    /** A new rewarded video ad. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
