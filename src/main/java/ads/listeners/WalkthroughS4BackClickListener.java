/*
 * Makes a click on its view act as a back press on walktrough_s4 by calling the activity's
 * onBackPressed, whichever view was clicked.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s4;

public class WalkthroughS4BackClickListener implements View.OnClickListener {
    public final walktrough_s4 activity;

    public WalkthroughS4BackClickListener(walktrough_s4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
