/*
 * Holds one process-wide mutable int, which is zero until some code assigns it.
 */
package ads.identifier;

/**
 * Holds the marker that AdIdProxy reads before each request.
 */
public class ParcelHelper {

    public static int marker;
}
