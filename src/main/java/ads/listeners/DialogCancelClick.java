/*
 * Click listener that closes the given dialog with cancel(), which on Android runs the dialog's
 * cancel listener, if one is set, before dismissing it.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

import live.nettvapp.tips.activities.thanks;

public class DialogCancelClick implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelClick(live.nettvapp.tips.activities.ThanksHost host, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
