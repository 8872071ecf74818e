/*
 * Sends a back button tap on walktrough_s9 to the activity's onBackPressed, so it runs the same
 * handling as the system back action.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s9;

public class Step9BackClickListener implements View.OnClickListener {

    public final walktrough_s9 activity;

    public Step9BackClickListener(walktrough_s9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
