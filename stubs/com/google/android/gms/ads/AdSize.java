/* Stand-in for AdMob's ad size, written from its callers only. */
package com.google.android.gms.ads;

public class AdSize {

    /** Banner, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** Medium rectangle, 300x250. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
