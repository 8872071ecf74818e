/*
 * Turns the thanks activity's adType text into a Uri and launches it with an Intent built from a
 * decoded action string. A decoded message is shown as a toast when nothing can handle it.
 */
package ads.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import live.nettvapp.tips.activities.thanks;
import decoder.StringDecoder;

public class ThanksOpenLinkClickAlt implements View.OnClickListener {
    
    public final live.nettvapp.tips.activities.ThanksHost host;

    public ThanksOpenLinkClickAlt(live.nettvapp.tips.activities.ThanksHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Uri adtype = Uri.parse(host.activity.adType);
        Intent intent = new Intent(StringDecoder.decode(-234942343395L), adtype);
        try {
            host.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host.activity, StringDecoder.decode(-350906460387L), Toast.LENGTH_LONG)
                    .show();
        }
    }
}
