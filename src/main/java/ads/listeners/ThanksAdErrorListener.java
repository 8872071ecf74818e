/*
 * Reports Facebook ads SDK failures on the thanks screen as a long toast; the load, click and
 * impression callbacks accept their events and do nothing.
 */
package ads.listeners;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import live.nettvapp.tips.activities.thanks;
import decoder.StringDecoder;

public class ThanksAdErrorListener implements AdListener {
    public final thanks activity;

    public ThanksAdErrorListener(thanks activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The toast text is a decoded fixed prefix joined to the SDK's error message, and the
        // activity serves as the toast's context.
        Toast.makeText(activity, StringDecoder.decode(-1050986129635L)+adError.getErrorMessage(),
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
