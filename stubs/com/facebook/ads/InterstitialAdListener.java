/* Stand-in for Audience Network's InterstitialAdListener, written for this project: adds show events. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
