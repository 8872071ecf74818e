/* Stand-in for AdMob's ad listener (obfuscated name i3.c_2), written from its callers only.
   Every callback is empty; subclasses override the ones they need. */
package i3;

public abstract class c_2 {

    /** The ad loaded. */
    public void A() {
    }

    /** The ad opened. */
    public void i() {
    }

    /** The ad closed. */
    public void q() {
    }

    /** The ad failed to load. */
    public void r(int errorCode) {
    }

    /** The ad was clicked. */
    public void x() {
    }

    /** The user left the application through the ad. */
    public void z() {
    }
}
