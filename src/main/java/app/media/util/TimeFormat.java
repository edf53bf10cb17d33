/*
 * Turns millisecond counts into display text: formatDuration for lengths and formatTimecode for
 * positions, both padding fields through padNumber and capping at "99:59:59" beyond 99 hours.
 */
package app.media.util;

public class TimeFormat {
    /**
     * 格式化，将毫秒转成String，格式为："1.5s" 或 "[hh:]mm:ss.d"
     */
    public static String formatDuration(long millis) {
        StringBuilder text = new StringBuilder();
        long ms = millis % 1000;
        long seconds = millis / 1000;
        // Under one second only tenths show, with at least one: 250 gives "0.2s" and 30 gives
        // "0.1s".
        if (seconds <= 0) {
            ms = ms / 100;
            ms = ms < 1 ? 1 : ms;
            text.append("0.");
            text.append(ms);
            text.append("s");
        } else {
            long minutes = seconds / 60;
            long hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            // 1500 gives seconds 1, ms 500 and "1.5s"; 3723400 gives hours 1, minutes 62 reduced
            // to 2, and seconds 3723 − 3600 − 120 = 3, so "01:02:03.4".
            if (minutes < 1) {
                text.append(seconds % 60);
                text.append(".");
                text.append(ms / 100);
                text.append("s");
            } else {
                if (hours > 0) {
                    minutes = minutes - hours * 60;
                    text.append(padNumber(hours));
                    text.append(":");
                }
                text.append(padNumber(minutes));
                text.append(":");
                text.append(padNumber(seconds - hours * 60 * 60 - minutes * 60));
                text.append(".");
                text.append(ms / 100);
            }
        }
        return text.toString();
    }

    /**
     * 格式化，将毫秒转成String，格式为："00:00"
     */
    public static String formatTimecode(long millis, long duration) {
        StringBuilder text = new StringBuilder();
        long ms = millis % 1000;
        long seconds = millis / 1000;
        // Integer division makes seconds negative only from −1000 ms down.
        if (seconds < 0) {
            return "00:00";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            long second = seconds % 60;
            text.append(padNumber(minutes));
            text.append(":");
            text.append(padNumber(second));
        } else {
            long hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes - hours * 60;
            text.append(padNumber(hours));
            text.append(":");
            text.append(padNumber(minutes));
            text.append(":");
            text.append(padNumber(seconds - hours * 60 * 60 - minutes * 60));
        }
        // Tenths are added only for clips shorter than a second: formatTimecode(700, 900) gives
        // "00:00.7", while formatTimecode(65000, 5000) gives "01:05".
        if (duration < 1000) {
            text.append(".");
            text.append(ms / 100);
        }

        return text.toString();
    }

    public static String padNumber(long number) {
        StringBuilder textBuffer = new StringBuilder();
        // Only 0 to 9 gain a leading zero: 7 becomes "07", 12 stays "12" and −3 stays "-3".
        if (number >= 0 && number < 10) {
            textBuffer.append("0").append(number);
        } else {
            textBuffer.append(number);
        }
        return textBuffer.toString();
    }
}
