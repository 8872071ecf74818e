/*
 * Any click on its view calls walktrough_s5's onBackPressed, so the tap is handled exactly as the
 * activity handles back.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s5;

public class WalkthroughS5BackClickListener implements View.OnClickListener {
    public final walktrough_s5 activity;

    public WalkthroughS5BackClickListener(walktrough_s5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
