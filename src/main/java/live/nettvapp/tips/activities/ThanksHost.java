/*
 * Handles the config response that thanks requests in onCreate. It first starts a rewarded ad
 * load, then parses the JSON and takes the first element of an array. Optional keys in that
 * element override decoded defaults, and the results decide whether the play and get buttons get
 * click listeners or are hidden. They also decide whether up to two image dialogs open. Each
 * listener object gets this host, and through it the activity, whose fields it reads and writes.
 */
package live.nettvapp.tips.activities;

import com.android.volley.Response;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import decoder.StringDecoder;

import ads.listeners.DialogCancelClick;
import ads.listeners.ThanksDelayedDialogClick;
import ads.listeners.ThanksImageRequestListener;
import ads.listeners.ThanksImageRequestListenerAlt;
import ads.listeners.ThanksOpenLinkClick;
import ads.listeners.ThanksOpenLinkClickAlt;
import ads.listeners.ThanksOpenOflinkClick;

import live.nettvapp.tips.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThanksHost implements Response.Listener {
    public final thanks activity;

    public ThanksHost(thanks host) {
        this.activity = host;
    }


    @Override
    public void onResponse(Object o) {
        String responseActual = (String) o;

        // The ad load starts before any parsing, so it happens even when the body is malformed.
        activity.loadAdsConfig();


        try {
            com.android.volley.Request.Priority.values();
            JSONObject mainObject = new JSONObject(responseActual);

            JSONArray rootArray = mainObject.getJSONArray(StringDecoder.decode(-466870577379L));

            JSONObject responseObject = rootArray.getJSONObject(0);

            // These decoded defaults are used for any key that the response does not have.
            String imageUrl = StringDecoder.decode(-531295086819L);
            String LoadingStyle = StringDecoder.decode(-535590054115L);
            String playButtonStatus = StringDecoder.decode(-539885021411L);
            String getButtonStatus = StringDecoder.decode(-544179988707L);
            String popStyle = StringDecoder.decode(-548474956003L);


            // Each key is tested with has() before getString, so an absent key keeps its default
            // instead of throwing.
            if (responseObject.has(StringDecoder.decode(-552769923299L))) {
                popStyle = responseObject.getString(StringDecoder.decode(-587129661667L));
            }
            if (responseObject.has(StringDecoder.decode(-621489400035L))) {
                imageUrl = responseObject.getString(StringDecoder.decode(-647259203811L));
            }
            if (responseObject.has(StringDecoder.decode(-673029007587L))) {
                LoadingStyle = responseObject.getString(StringDecoder.decode(-703093778659L));
            }
            if (responseObject.has(StringDecoder.decode(-733158549731L))) {
                // adType on the activity changes only when the key is present. Otherwise it keeps
                // the value from its field initializer.
                activity.adType = responseObject.getString(StringDecoder.decode(-750338418915L));

            }
            if (responseObject.has(StringDecoder.decode(-767518288099L))) {
                playButtonStatus = responseObject.getString(StringDecoder.decode(-819057895651L));
            }
            if (responseObject.has(StringDecoder.decode(-870597503203L))) {
                getButtonStatus = responseObject.getString(StringDecoder.decode(-935022012643L));
            }

            // The check ignores case. A non-matching status hides the button and gives it no
            // listener, while a match adds the listener and leaves visibility as it is.
            if (playButtonStatus.equalsIgnoreCase(StringDecoder.decode(-999446522083L))) {
                activity.playButton.setOnClickListener(new ThanksDelayedDialogClick(this));
            } else {
                activity.playButton.setVisibility(View.GONE);
            }

            if (getButtonStatus.equalsIgnoreCase(StringDecoder.decode(-1012331423971L))) {
                activity.getButton.setOnClickListener(new ThanksOpenOflinkClick(this));
            } else {
                activity.getButton.setVisibility(View.GONE);
            }


            // Back cancels this dialog but a touch outside does not. The exit image's listener is
            // given the dialog.
            if (popStyle.equalsIgnoreCase(StringDecoder.decode(-1025216325859L))) {
                final Dialog dialog = new Dialog(activity);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);//For click out side from dialog
                dialog.setContentView(R.layout.custom_layout);
                final ImageView img = (ImageView) dialog.findViewById(R.id.img);
                ImageView exit_img = (ImageView) dialog.findViewById(R.id.exit);
                exit_img.setOnClickListener(new DialogCancelClick(this, dialog));

                // Glide shows a half-size thumbnail first, then cross-fades to the full image, and
                // caches both the source and the transformed results on disk.
                com.bumptech.glide.Glide.with(activity).load(imageUrl)
                        .listener(new ThanksImageRequestListener(this))
                        .thumbnail(0.5f)
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(img);
                img.setOnClickListener(new ThanksOpenLinkClick(this));
                dialog.show();
            }

            // This dialog cannot be cancelled by back or by touching outside. If both styles
            // match, both dialogs open and load the same imageUrl.
            if (LoadingStyle.equalsIgnoreCase(StringDecoder.decode(-1038101227747L))) {
                final Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);//For click out side from dialog
                dialog.setContentView(R.layout.lv);
                final ImageView img = (ImageView) dialog.findViewById(R.id.img);

                com.bumptech.glide.Glide.with(activity).load(imageUrl)
                        .listener(new ThanksImageRequestListenerAlt(this))
                        .thumbnail(0.5f)
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(img);
                img.setOnClickListener(new ThanksOpenLinkClickAlt(this));
                dialog.show();
            }


        } catch (Exception j) {
            // Any failure, a JSON error included, shows the exception text. Buttons and dialogs
            // set up before the failing step stay as they are.
            Toast.makeText(activity, j.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
