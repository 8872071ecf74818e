/*
 * Dialog button handler that finishes the thanks activity for any button, ignoring both the dialog
 * and the button index passed in.
 */
package ads.listeners;

import android.content.DialogInterface;

import live.nettvapp.tips.activities.thanks;

public class ThanksFinishDialogListener implements DialogInterface.OnClickListener {
    public final thanks activity;

    public ThanksFinishDialogListener(thanks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
