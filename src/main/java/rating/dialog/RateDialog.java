/*
 * Shows a star-rating dialog that cannot be cancelled, has no title and has a transparent window
 * background. onCreateDialog sets up the window, and onCreateView inflates the layout and wires up
 * the stars and the "no thanks" control. onRatingChanged then decides the outcome: a high rating
 * arms the send button with MarketRateListener, and a lower one thanks the user and closes the
 * dialog.
 */
package rating.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import live.nettvapp.tips.R;
import live.nettvapp.tips.SplashActivity;

import androidx.fragment.app.DialogFragment;

public class RateDialog extends DialogFragment implements RatingBar.OnRatingBarChangeListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 1 = Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches will not close the dialog, so it closes only through
        // dismiss().
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_rate, container);
        RatingBar rb_stars = v.findViewById(R.id.rb_stars);
        rb_stars.setOnRatingBarChangeListener(this);
        getDialog().getWindow().requestFeature(1);
        LinearLayoutCompat ll_no_thanks = v.findViewById(R.id.bt_no);
        ll_no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog_title = v.findViewById(R.id.dialog_title);
        dialog_title.setText(getString(com.karumi.dexter.R.string.app_name));
        txt_give_five_star = v.findViewById(R.id.give_five_star);
        // The subtitle shows the current value of SplashActivity.adClickUrl.
        txt_give_five_star.setText(SplashActivity.adClickUrl);
        return v;
    }

    public TextView dialog_title, txt_give_five_star;

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        // For example, a rating of 4.5 sets up the send button to open the store page. A rating of
        // 3 closes the dialog at once. Until a rating of at least 4 is chosen, this code gives the
        // send button no listener.
        if (rating >= 4) {
            Button button = getView().findViewById(R.id.bt_send);
            button.setOnClickListener(new MarketRateListener(this));
        } else {
            Toast.makeText(getActivity(), "Thanks For rating!", Toast.LENGTH_SHORT).show();
            dismiss();

        }


    }


}
