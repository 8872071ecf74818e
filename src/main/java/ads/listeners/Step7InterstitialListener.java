/*
 * Facebook interstitial listener whose six callbacks all have empty bodies, so display, dismissal,
 * load, error, click and impression events cause no action in the app.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import live.nettvapp.tips.activities.walktrough_s7;

public class Step7InterstitialListener implements InterstitialAdListener {

    public Step7InterstitialListener(walktrough_s7 activity) {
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
