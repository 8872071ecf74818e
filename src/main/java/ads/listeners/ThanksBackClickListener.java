/*
 * Routes a click on its view to the thanks activity's onBackPressed, so the tap acts like pressing
 * back.
 */
package ads.listeners;

import android.view.View;

import live.nettvapp.tips.activities.thanks;

public class ThanksBackClickListener implements View.OnClickListener {

    public final thanks activity;

    public ThanksBackClickListener(thanks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
