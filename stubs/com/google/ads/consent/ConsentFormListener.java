/* Stand-in for the Google consent SDK's consent form listener, written from its callers only.
   Every callback is empty; callers override the ones they need. */
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /** The form failed to load or show. */
    public void onConsentFormError(String errorMessage) {
    }

    /** The form closed with the user's choice. */
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }
}
