/*
 * Click handler that forwards any tap on its view to the walktrough_s1 activity's onBackPressed,
 * the same method a back press invokes.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s1;

public class WalkthroughS1BackClickListener implements View.OnClickListener {
    public final walktrough_s1 activity;

    public WalkthroughS1BackClickListener(walktrough_s1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
