/*
 * Glide request listener whose two callbacks both return false. That tells Glide the event was not
 * handled, so Glide still puts the loaded drawable on the target, or runs its usual error handling
 * when the load fails.
 */
package ads.listeners;

import android.graphics.drawable.Drawable;

import live.nettvapp.tips.activities.thanks;

public class ThanksImageRequestListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    public ThanksImageRequestListener(live.nettvapp.tips.activities.ThanksHost host) {

    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;

        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
