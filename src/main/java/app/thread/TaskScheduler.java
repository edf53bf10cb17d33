/*
 * Holder class, never instantiated, that only defines ThreadState; no scheduling code lives here.
 */
package app.thread;

public final class TaskScheduler {
    private TaskScheduler() {
    }

    /** The states of a worker thread. */
    public enum ThreadState {
        CPU_ACQUIRED,
        BLOCKING,
        PARKING,
        RETIRING,
        TERMINATED
    }
}
