/*
 * Click listener that passes a tap on to walktrough_s7's onBackPressed, giving the view the same
 * effect as the back key.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s7;

public class Step7BackClick implements View.OnClickListener {

    public final walktrough_s7 activity;

    public Step7BackClick(walktrough_s7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();

    }
}
