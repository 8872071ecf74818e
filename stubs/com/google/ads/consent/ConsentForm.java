/* Stand-in for the Google consent SDK's consent form, written from its callers only. Instead of
   a web page it shows a plain AlertDialog with one button per enabled option. */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final ConsentFormListener listener;
    private final boolean personalized;
    private final boolean nonPersonalized;

    public ConsentForm(Builder builder, Object unused) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.personalized = builder.personalized;
        this.nonPersonalized = builder.nonPersonalized;
    }

    /** Loads the form: later reports c(), or b(error) when no option is enabled. */
    public void g() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!personalized && !nonPersonalized) {
                    listener.b("No consent option is enabled.");
                } else {
                    listener.c();
                }
            }
        });
    }

    /**
     * Shows the form: reports d(), then shows a non-cancelable dialog. Picking an option stores it
     * and reports a(status, false).
     */
    public void h() {
        if (listener != null) {
            listener.d();
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("Ads consent")
                .setMessage("Choose how ads are shown in this app.")
                .setCancelable(false);
        if (personalized) {
            dialog.setPositiveButton("Personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    choose(ConsentStatus.PERSONALIZED);
                }
            });
        }
        if (nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    choose(ConsentStatus.NON_PERSONALIZED);
                }
            });
        }
        dialog.show();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.d(context).store(status);
        if (listener != null) {
            listener.a(status, false);
        }
    }

    public static class Builder {

        final Context context;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        /** Sets the listener. */
        public Builder g(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Enables the personalised ads option. */
        public Builder i() {
            personalized = true;
            return this;
        }

        /** Enables the non-personalised ads option. */
        public Builder h() {
            nonPersonalized = true;
            return this;
        }
    }
}
