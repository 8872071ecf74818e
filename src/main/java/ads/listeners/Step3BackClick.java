/*
 * Click listener that forwards a tap to walktrough_s3's onBackPressed, so the view acts like the
 * system back key on that screen.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.walktrough_s3;

public class Step3BackClick implements View.OnClickListener {

    public final walktrough_s3 activity;

    public Step3BackClick(walktrough_s3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();

    }
}
