/*
 * Sends a back button tap on walktrough_s2 to the activity's onBackPressed, so it runs the same
 * handling as the system back action.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s2;

public class Step2BackClickListener implements View.OnClickListener{

    public final walktrough_s2 activity;

    public Step2BackClickListener(walktrough_s2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
