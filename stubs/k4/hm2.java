/* Stand-in for AdMob's rewarded video entry point (obfuscated name k4.hm2), written from its
   callers only. */
package k4;

import android.content.Context;

public class hm2 {

    private static hm2 instance;

    private hm2() {
    }

    /** The single instance. */
    public static synchronized hm2 e() {
        if (instance == null) {
            instance = new hm2();
        }
        return instance;
    }

    /** A new rewarded video ad. */
    public eh a(Context context) {
        return new eh();
    }
}
