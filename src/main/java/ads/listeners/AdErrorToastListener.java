/*
 * Facebook ad listener for walktrough_s2 that only reacts to load failures. onError shows a long
 * toast built from a decoded prefix plus the SDK's error message. The load, click and impression
 * callbacks have empty bodies.
 */
package ads.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import live.nettvapp.tips.activities.walktrough_s2;
import decoder.StringDecoder;

public class AdErrorToastListener implements AdListener {

    public final walktrough_s2 activity;

    public AdErrorToastListener(walktrough_s2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, StringDecoder.decode(-1974404098275L) + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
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
