/* Stand-in for AdMob's reward item (obfuscated name k4.ah), written from its callers only.
   Callers never read it, so it carries nothing. */
package k4;

public class ah {
}
