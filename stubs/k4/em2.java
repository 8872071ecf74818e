/* Stand-in for AdMob's built request parameters (obfuscated name k4.em2), written from its
   callers only. It only holds the dm2 it was built from. */
package k4;

public class em2 {

    public final dm2 params;

    public em2(dm2 params) {
        this.params = params;
    }
}
