package rating.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import helpers.NativeAdHelper;

/**
 * Send-button handler: opens this app's store page, then thanks the user and dismisses the dialog.
 */
public class MarketRateListener implements View.OnClickListener
{
    public final RateDialog dialog;

    public MarketRateListener(RateDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                                   Uri.parse(NativeAdHelper.builderOf("market://details?id=").append(
                                           dialog.getActivity().getPackageName()).toString()));
        // Start the activity through the fragment's host; fails if the fragment is detached
        Fragment fragment = dialog;
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store is installed to open the page; the dialog still thanks and closes.
        }
        // Reached only when the host exists; a detached fragment throws above, before any toast or
        // dismissal.
        Toast.makeText(dialog.getActivity(), "Thanks For rating!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
