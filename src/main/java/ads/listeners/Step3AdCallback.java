package ads.listeners;

import helpers.ActivityHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import live.nettvapp.tips.activities.walktrough_s3;

/**
 * For walktrough_s3, onAdClosed() uses admobInterstitial without a null check, so it must be set
 * before this callback can fire.
 */
public class Step3AdCallback extends AdListener {

    public final walktrough_s3 activity;

    public Step3AdCallback(walktrough_s3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {

        ActivityHelper.configure(activity);

    }

    @Override
    public void onAdClosed() {
        // Request a fresh ad
        activity.admobInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
