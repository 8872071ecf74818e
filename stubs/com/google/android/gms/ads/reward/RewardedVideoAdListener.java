/* Stand-in for AdMob's rewarded video listener, written from its callers only. */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    /** The video played to the end. */
    void onRewardedVideoCompleted();

    /** The user earned the reward. */
    void onRewarded(RewardItem reward);

    /** The user left the application through the ad. */
    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdClosed();
}
