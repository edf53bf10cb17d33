/*
 * Attaches one typed click action to many views, either directly or with a per-view throttle. Null
 * views in the varargs are skipped, and each call replaces any click listener the views already
 * had.
 */
package app.media.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Binds one click action to several views.
 */
public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public interface ClickAction<T extends View> {
        void onClick(T v);
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T extends View> void bindClick(ClickAction<T> action, T... views) {
        for (T view : views) {
            if (view != null) {
                // The unchecked cast to T holds because each listener fires only for the view it
                // was set on, which is a T.
                view.setOnClickListener(v -> action.onClick((T) v));
            }
        }
    }

    /** Like bindClick, but taps within {@code delayMs} of the last accepted one are dropped. */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T extends View> void setOnClickDelay(ClickAction<T> action, long delayMs, T... views) {
        for (T view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                // Each view gets its own listener and timestamp, so the throttle applies per view,
                // not across the group. -1 marks that no tap has been accepted yet.
                private long last = -1;

                @Override
                public void onClick(View v) {
                    long now = SystemClock.elapsedRealtime();
                    // For example, with delayMs 500, a tap at 1000 ms is taken, one at 1300 is
                    // dropped and one at 1600 is taken, because dropped taps don't move the
                    // window. elapsedRealtime is unaffected by wall-clock changes.
                    if (last >= 0 && now - last < delayMs) {
                        return;
                    }
                    last = now;
                    action.onClick((T) v);
                }
            });
        }
    }
}
