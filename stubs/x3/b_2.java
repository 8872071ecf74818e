/* Stand-in for AdMob's rewarded video listener (obfuscated name x3.b_2), written from its
   callers only. */
package x3;

import k4.ah;

public interface b_2 {

    /** The rewarded ad loaded. */
    void A();

    /** The rewarded ad opened. */
    void e0();

    /** The video started. */
    void f0();

    /** The video played to the end. */
    void onRewardedVideoCompleted();

    /** The user earned the reward. */
    void m0(ah reward);

    /** The user left the application through the ad. */
    void l0();

    /** The rewarded ad failed to load. */
    void X(int errorCode);

    /** The rewarded ad closed. */
    void d0();
}
