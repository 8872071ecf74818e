/* Stand-in for AdMob's AdSize (real-name counterpart of i3.f_2), written from its callers only.
   Callers use the inherited sizes AdSize.g (banner) and AdSize.e (medium rectangle). */
package com.google.android.gms.ads;

import i3.f_2;

public class AdSize extends f_2 {

    public AdSize(int width, int height) {
        super(width, height);
    }
}
