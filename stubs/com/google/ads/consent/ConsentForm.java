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

    /** Loads the form: later reports onConsentFormLoaded(), or onConsentFormError(error) when no
     *  option is enabled. */
    public void load() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!personalized && !nonPersonalized) {
                    listener.onConsentFormError("No consent option is enabled.");
                } else {
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    /**
     * Shows the form: reports onConsentFormOpened(), then shows a non-cancelable dialog. Picking an
     * option stores it and reports onConsentFormClosed(status, false).
     */
    public void show() {
        if (listener != null) {
            listener.onConsentFormOpened();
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
        ConsentInformation.getInstance(context).store(status);
        if (listener != null) {
            // The second argument is always false, whereas the SDK passes true when the user picks
            // the ad-free option, which this form never offers.
            listener.onConsentFormClosed(status, false);
        }
    }

    public static class Builder {

        final Context context;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        /**
         * The privacy URL is ignored, unlike the SDK form, which links to it.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }
    }
}
