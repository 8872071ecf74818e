/* Stand-in for AdMob's AdRequest (real-name counterpart of i3.e_2) and its Builder (counterpart
   of i3.e_2.a_2), written from their callers only. */
package com.google.android.gms.ads;

import i3.e_2;

public class AdRequest extends e_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {
    }
}
