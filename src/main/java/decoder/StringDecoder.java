/*
 * Maps a numeric string id to its decimal text; for example, decode(-42) returns "-42".
 */
package decoder;

/**
 * Stands for the app's hidden strings. The text behind each id is not part of this source, so the
 * id itself, as text, is the token that every caller gets for it.
 */
public class StringDecoder {

    public static String decode(long id) {
        return String.valueOf(id);
    }
}
