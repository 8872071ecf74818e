/* Stand-in for AdMob's ad request and its builder, written from their callers only. The stand-in
   ads answer from the ad unit id; a request only carries the parameters it was built with. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequest {

    /** Network extras, keyed by adapter class name. */
    public final Bundle networkExtras;
    /** Test device ids. */
    public final HashSet<String> testDevices;

    public AdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
        testDevices = builder.testDevices;
    }

    /**
     * Unlike the SDK builder, this one has no add or build methods, and callers fill its public
     * collections directly.
     */
    public static class Builder {

        public final Bundle networkExtras = new Bundle();
        public final HashSet<String> testDevices = new HashSet<>();
    }
}
