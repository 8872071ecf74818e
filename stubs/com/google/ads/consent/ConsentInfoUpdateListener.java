/* Stand-in for the Google consent SDK's consent info update listener, written from its callers
   only. */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    /** The consent info was updated; the stored status. */
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorMessage);
}
