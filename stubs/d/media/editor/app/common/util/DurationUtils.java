// Stand-in for the media engine's duration helper (the engine library is not served).
package d.media.editor.app.common.util;

public final class DurationUtils {
    private DurationUtils() {
    }

    /** ffprobe's seconds ("4.000000") to ms; null, "N/A" or anything unreadable gives 0. */
    public static long parseDuration(String seconds) {
        try {
            return Math.round(Double.parseDouble(seconds) * 1000);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
