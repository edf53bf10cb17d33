/*
 * Parsing helper that maps any NumberFormatException, which Integer.parseInt also throws for null
 * input, to 0.
 */
package app.media.util;

public class NumberUtils {

    /**
     * Integer.parseInt, or 0 for text that is no int (such as a digit run too long for one).
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
