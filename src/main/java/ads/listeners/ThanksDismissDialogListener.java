/*
 * Dialog button handler for the thanks screen. It dismisses the activity's loadingDialog,
 * whichever button was pressed and whichever dialog raised the click.
 */
package ads.listeners;

import android.content.DialogInterface;

import live.nettvapp.tips.activities.thanks;

public class ThanksDismissDialogListener implements DialogInterface.OnClickListener {
    public final thanks activity;

    public ThanksDismissDialogListener(thanks activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadingDialog.dismiss();
    }
}
