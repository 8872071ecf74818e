/*
 * Turns Facebook ads SDK errors on walktrough_s8 into a long toast; the load, click and impression
 * events do nothing.
 */
package ads.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import live.nettvapp.tips.activities.walktrough_s8;
import decoder.StringDecoder;

public class WalkthroughS8AdErrorListener implements AdListener {
    public final walktrough_s8 activity;

    public WalkthroughS8AdErrorListener(walktrough_s8 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A decoded fixed prefix is concatenated with the SDK's error message, and the activity is
        // used as the toast context.
        Toast.makeText(activity, StringDecoder.decode(-2399605860579L)+adError.getErrorMessage(),
                Toast.LENGTH_LONG).show();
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
