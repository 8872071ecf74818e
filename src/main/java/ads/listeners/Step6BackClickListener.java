/*
 * Sends a back button tap on walktrough_s6 to the activity's onBackPressed, so it runs the same
 * handling as the system back action.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s6;

public class Step6BackClickListener implements View.OnClickListener{

    public final walktrough_s6 activity;

    public Step6BackClickListener(walktrough_s6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
