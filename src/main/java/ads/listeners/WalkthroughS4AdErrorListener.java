/*
 * Shows Facebook ads SDK failures on walktrough_s4 as a long toast; the load, click and impression
 * callbacks are left empty.
 */
package ads.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import live.nettvapp.tips.activities.walktrough_s4;
import decoder.StringDecoder;

public class WalkthroughS4AdErrorListener implements AdListener {
    public final walktrough_s4 activity;

    public WalkthroughS4AdErrorListener(walktrough_s4 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message is a decoded fixed prefix followed by the SDK's error text, with the
        // activity as the toast's context.
        Toast.makeText(activity, StringDecoder.decode(-2107548084451L)+adError.getErrorMessage(),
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
