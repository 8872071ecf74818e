/* Stand-in for the Google consent SDK's consent status, written from its callers only. */
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
