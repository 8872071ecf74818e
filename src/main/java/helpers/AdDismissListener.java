package helpers;

import i3.c_2;
import live.nettvapp.tips.MainActivity;

/**
 * Interstitial callback for the home screen: a closed ad is replaced by a fresh request.
 */
public class AdDismissListener extends c_2 {

    public final MainActivity activity;

    public AdDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        // Request a fresh ad, with the request that follows the user's consent
        activity.interstitialManager.b(activity.adRequest);
    }
}
