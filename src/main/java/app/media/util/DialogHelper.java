/*
 * Parses an ISO-8601 period string into a whole number of days.
 */
package app.media.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DialogHelper {

    /**
     * Groups 1 to 4 capture the year, month, week and day counts. Each part is optional, so a bare
     * P matches and yields 0, and lowercase letters or time parts don't match.
     */
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    /**
     * Days of an ISO-8601 period such as a store's free-trial period: P3D is 3, P1W 7, P1M 30 and
     * P1Y 365. Null, empty or unreadable gives 0.
     */
    public static int parseDays(String period) {
        if (period == null) {
            return 0;
        }
        Matcher m = PERIOD.matcher(period);
        if (!m.matches()) {
            return 0;
        }
        // The array is indexed like the groups; for example, P1M2W gives 1*30 + 2*7 = 44 days.
        int[] daysPerUnit = {365, 30, 7, 1};
        int days = 0;
        for (int i = 0; i < daysPerUnit.length; i++) {
            if (m.group(i + 1) != null) {
                days += Integer.parseInt(m.group(i + 1)) * daysPerUnit[i];
            }
        }
        return days;
    }
}
