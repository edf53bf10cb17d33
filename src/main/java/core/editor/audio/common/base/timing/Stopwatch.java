/*
 * Counts from construction until start() resets the origin. Example: starting at 10,000 ms and
 * reading at 12,500 ms gives 2,500.
 */
package core.editor.audio.common.base.timing;

import android.os.SystemClock;

/**
 * Measures the milliseconds since start().
 */
public final class Stopwatch {
    private long startMs = SystemClock.elapsedRealtime();

    public void start() {
        startMs = SystemClock.elapsedRealtime();
    }

    public long elapsed() {
        return SystemClock.elapsedRealtime() - startMs;
    }
}
