/* Stand-in for AdMob's ad listener, written from its callers only.
   Every callback is empty; subclasses override the ones they need. */
package com.google.android.gms.ads;

public abstract class AdListener {

    private static final int ERROR_INVALID_REQUEST = 1;

    /** Reports the end of a stand-in load: loaded, or failed with an invalid request. */
    void reportLoad(boolean loaded) {
        if (loaded) {
            onAdLoaded();
        } else {
            // The code is always 1 here, while the SDK also passes 0, 2 or 3 for internal, network
            // and no-fill failures.
            onAdFailedToLoad(ERROR_INVALID_REQUEST);
        }
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    /** The user left the application through the ad. */
    public void onAdLeftApplication() {
    }
}
