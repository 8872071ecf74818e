/*
 * Forwards every click on its view to walktrough_s8's onBackPressed, giving the view the same
 * effect as pressing back.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s8;

public class WalkthroughS8BackClickListener implements View.OnClickListener {
    public final walktrough_s8 activity;

    public WalkthroughS8BackClickListener(walktrough_s8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
