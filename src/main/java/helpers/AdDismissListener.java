/*
 * AdMob interstitial listener for MainActivity: whenever the ad is closed, it reloads the
 * activity's shared interstitialManager with the activity's current adRequest, so the next show
 * finds a loaded ad.
 */
package helpers;

import com.google.android.gms.ads.AdListener;

import live.nettvapp.tips.MainActivity;

/**
 * Interstitial callback for the home screen: a closed ad is replaced by a fresh request.
 */
public class AdDismissListener extends AdListener {

    public final MainActivity activity;

    public AdDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Request a fresh ad, with the request that follows the user's consent
        activity.interstitialManager.loadAd(activity.adRequest);
    }
}
