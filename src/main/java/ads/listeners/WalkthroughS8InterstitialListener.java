/*
 * Interstitial listener for walktrough_s8 whose constructor discards the activity. All six
 * callbacks are empty, so no interstitial event changes anything.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import live.nettvapp.tips.activities.walktrough_s8;

public class WalkthroughS8InterstitialListener implements InterstitialAdListener {

    public WalkthroughS8InterstitialListener(walktrough_s8 activity) {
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
