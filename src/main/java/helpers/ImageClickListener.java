/*
 * Click handler that starts an ACTION_VIEW intent for SplashActivity.adClickUrl from the tapped
 * view's context; the Volley listener passed to the constructor is ignored.
 */
package helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.volley.Response;

import live.nettvapp.tips.SplashActivity;

/**
 * Opens the configured ad link when the home screen's overlay image is tapped.
 */
public class ImageClickListener implements View.OnClickListener {

    public ImageClickListener(Response.Listener listener) {
    }

    @Override
    public void onClick(View v) {
        // adClickUrl is read at tap time, so a value set after construction is the one used.
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.adClickUrl)));
    }
}
