/* Stand-in for AdMob's reward item, written from its callers only.
   Callers never read it, so it carries nothing. */
package com.google.android.gms.ads.reward;

/**
 * Empty in this stub, while the SDK's RewardItem gives the reward type and amount.
 */
public class RewardItem {
}
