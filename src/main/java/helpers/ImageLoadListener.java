/*
 * Glide RequestListener for the overlay image that observes loads without stepping in; the Volley
 * listener passed to the constructor is dropped.
 */
package helpers;

import android.graphics.drawable.Drawable;

import com.android.volley.Response;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image listener of the home screen's overlay. Both callbacks return false, so Glide puts the image
 * or the error into the view itself.
 */
public class ImageLoadListener implements RequestListener<Drawable> {

    public ImageLoadListener(Response.Listener listener) {
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning true would mean this listener sets the drawable itself; false leaves that to
        // the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Likewise, false lets Glide apply its own error handling, such as an error placeholder if
        // the request defines one.
        return false;
    }
}
