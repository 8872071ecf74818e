/*
 * Audience Network interstitial listener that can be handed to a walktrough_s2 interstitial; it
 * holds no state, so showing, reloading or closing the ad must be handled by the code that owns
 * the ad.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import live.nettvapp.tips.activities.walktrough_s2;

/**
 * Interstitial listener for walktrough_s2. Every callback is empty, so loads, errors and
 * dismissals change nothing, and the activity argument is not kept.
 */
public class WalkthroughS2InterstitialAdListener implements InterstitialAdListener {

    /**
     * Nothing is stored, so this listener keeps no reference to the activity and cannot hold the
     * screen in memory after it is destroyed.
     */
    public WalkthroughS2InterstitialAdListener(walktrough_s2 activity){

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback

    }
}
