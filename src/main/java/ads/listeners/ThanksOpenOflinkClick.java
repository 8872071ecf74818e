/*
 * Click listener that starts the oflink activity from the thanks screen. The Intent is built from
 * the application context, but the thanks activity is what launches it.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import live.nettvapp.tips.activities.thanks;
import live.nettvapp.tips.util.just.oflink;

public class ThanksOpenOflinkClick implements View.OnClickListener {

    public final live.nettvapp.tips.activities.ThanksHost host;

    public ThanksOpenOflinkClick(live.nettvapp.tips.activities.ThanksHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.activity.startActivity(new Intent(host.activity.getApplicationContext(), oflink.class));
    }
}
