/*
 * Interstitial listener for walktrough_s4 whose constructor discards the activity. All six
 * callbacks are empty, so display, dismissal, errors, loads, clicks and impressions have no
 * effect.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import live.nettvapp.tips.activities.walktrough_s4;

public class WalkthroughS4InterstitialListener implements InterstitialAdListener {

    public WalkthroughS4InterstitialListener(walktrough_s4 activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
