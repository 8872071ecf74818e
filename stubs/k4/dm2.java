/* Stand-in for AdMob's request parameter holder (obfuscated name k4.dm2), written from its
   callers only: network extras and test devices. */
package k4;

import android.os.Bundle;

import java.util.HashSet;

public class dm2 {

    /** Network extras, keyed by adapter class name. */
    public final Bundle b = new Bundle();
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
