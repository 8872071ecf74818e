/* Stand-in for AdMob's ad request (obfuscated name i3.e_2) and its builder e_2.a_2, written from
   their callers only. The stand-in ads answer from the ad unit id, so a request carries nothing. */
package i3;

public class e_2 {

    public e_2(a_2 builder) {
    }

    /** Builder of a request. Callers only construct it. */
    public static class a_2 {
    }
}
