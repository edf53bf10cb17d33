/*
 * A static logger for analytics events. configure stores the flag holder, and trackEvent writes an
 * event with its parameters to the log only when that holder is set and its enabled value is true.
 */
package d.k.a.a.config;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics events: logged while the configured flag holder is enabled.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static FlagHolder flagHolder;

    private EventTracker() {
    }

    public static void configure(Context context, HashMap<String, Object> configs, FlagHolder holder) {
        flagHolder = holder;
    }

    public static void trackEvent(String event, Map<String, String> params) {
        // A null enabled value counts as off.
        if (flagHolder != null && Boolean.TRUE.equals(flagHolder.enabled)) {
            Log.i(TAG, event + " " + params);
        }
    }
}
