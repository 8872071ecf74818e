/* Stand-in for AdMob's SDK entry point (obfuscated name i3.o_2), written from its callers only.
   The stand-ins make no network calls, so there is nothing to set up. */
package i3;

import android.content.Context;

public class o_2 {

    private o_2() {
    }

    /** Initialises the SDK for the given app id. Does nothing here. */
    public static void a(Context context, String appId) {
    }
}
