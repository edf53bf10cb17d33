/*
 * Translates each TaskScheduler.ThreadState into a small case number through an array indexed by
 * ordinal, filled once in a static initializer.
 */
package app.thread;

// Maps each worker state to its case index for switch statements.
public final class ThreadStateSwitchMap {
    /**
     * Sized by values().length, so every state's ordinal is a valid index.
     */
    public static final int[] CASE_INDEX_BY_STATE = new int[TaskScheduler.ThreadState.values().length];

    static {
        // Numbering starts at 1, leaving 0, the array default, for any state not assigned here.
        CASE_INDEX_BY_STATE[TaskScheduler.ThreadState.PARKING.ordinal()] = 1;
        CASE_INDEX_BY_STATE[TaskScheduler.ThreadState.BLOCKING.ordinal()] = 2;
        CASE_INDEX_BY_STATE[TaskScheduler.ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        CASE_INDEX_BY_STATE[TaskScheduler.ThreadState.RETIRING.ordinal()] = 4;
        CASE_INDEX_BY_STATE[TaskScheduler.ThreadState.TERMINATED.ordinal()] = 5;
    }
}
