/* Stand-in for the Google consent SDK's ConsentInformation, written from its callers only.
   It knows no location and makes no network call. The stored status lives in the app's
   SharedPreferences and is UNKNOWN until a choice is stored. */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ConsentInformation {

    private static final String PREFS_NAME = "consent_information";
    private static final String KEY_STATUS = "consent_status";

    private static ConsentInformation instance;

    private Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** The single instance. It follows the current application context. */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new ConsentInformation(appContext);
        } else {
            instance.context = appContext;
        }
        return instance;
    }

    /** Whether the request location is in the EEA or unknown. The stand-in knows no location. */
    public boolean isRequestLocationInEeaOrUnknown() {
        // Always true in this stub, unlike the Consent SDK, where the answer comes from the
        // server's reply to a consent info update.
        return true;
    }

    /** Never a test device here. */
    public boolean isTestDevice() {
        // Always false in this stub, while the SDK reports true for an emulator or for a device
        // whose hashed id was added as a test device.
        return false;
    }

    /** Upper-case MD5 hex of ANDROID_ID, or of "emulator" when null. */
    public String getHashedDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    ConsentStatus storedStatus() {
        return ConsentStatus.valueOf(prefs().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    void store(ConsentStatus status) {
        prefs().edit().putString(KEY_STATUS, status.name()).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Consent info update. No network call: it only checks the publisher ids, then on the main
     * thread reports the stored status through onConsentInfoUpdated(), or an error through
     * onFailedToUpdateConsentInfo().
     */
    public static class ConsentInfoUpdateTask extends AsyncTask<Void, Void, String> {

        private final ConsentInformation information;
        private final List<String> publisherIds;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            // The url argument is ignored and no request is sent, whereas the SDK task fetches
            // consent data from that url.
            this.information = information;
            this.publisherIds = publisherIds;
            this.listener = listener;
        }

        /** Returns an error message, or null when the publisher ids are fine. */
        @Override
        protected String doInBackground(Void... params) {
            if (publisherIds == null || publisherIds.isEmpty()) {
                return "No publisher ids given.";
            }
            for (String publisherId : publisherIds) {
                if (publisherId == null || publisherId.isEmpty()) {
                    return "Invalid publisher id: " + publisherId;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String error) {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onFailedToUpdateConsentInfo(error);
            } else {
                listener.onConsentInfoUpdated(information.storedStatus());
            }
        }
    }
}
