/*
 * Shows Facebook Audience Network ad errors on walktrough_s5 as a long toast. The load, click and
 * impression callbacks are empty, so only failures have a visible effect.
 */
package ads.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import live.nettvapp.tips.activities.walktrough_s5;
import decoder.StringDecoder;

public class Step5AdErrorListener implements AdListener {

    public final walktrough_s5 activity;

    public Step5AdErrorListener(walktrough_s5 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message joins a string from StringDecoder.decode on a fixed key with
        // adError.getErrorMessage(), in that order and with nothing placed between them.
        Toast.makeText(
                activity,
                StringDecoder.decode(-2193447430371L) + adError.getErrorMessage(),
                Toast.LENGTH_LONG)
                .show();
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
