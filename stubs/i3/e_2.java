/* Stand-in for AdMob's ad request (obfuscated name i3.e_2) and its builder e_2.a_2, written from
   their callers only. The stand-in ads answer from the ad unit id; a request only carries the
   parameters it was built with. */
package i3;

import k4.dm2;
import k4.em2;

public class e_2 {

    /** The parameters this request was built with. */
    public final em2 a;

    public e_2(a_2 builder) {
        a = new em2(builder.a);
    }

    /** Builder of a request. */
    public static class a_2 {

        /** The parameters being built. */
        public final dm2 a = new dm2();
    }
}
