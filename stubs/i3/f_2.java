/* Stand-in for AdMob's ad size (obfuscated name i3.f_2), written from its callers only. */
package i3;

public class f_2 {

    /** Banner, 320x50. */
    public static final f_2 g = new f_2(320, 50);
    /** Medium rectangle, 300x250. */
    public static final f_2 e = new f_2(300, 250);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
