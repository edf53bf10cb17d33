package app.thread;

// Maps each worker state to its case index for switch statements.
public final class ThreadStateSwitchMap {
    /**
     * Sized to every state; a state not assigned below stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$thread$TaskScheduler$ThreadState = new int[TaskScheduler.ThreadState.values().length];

    static {
        // Case indices start at 1 so none collides with that unset 0.
        $SwitchMap$app$thread$TaskScheduler$ThreadState[TaskScheduler.ThreadState.PARKING.ordinal()] = 1;
        $SwitchMap$app$thread$TaskScheduler$ThreadState[TaskScheduler.ThreadState.BLOCKING.ordinal()] = 2;
        $SwitchMap$app$thread$TaskScheduler$ThreadState[TaskScheduler.ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$app$thread$TaskScheduler$ThreadState[TaskScheduler.ThreadState.RETIRING.ordinal()] = 4;
        $SwitchMap$app$thread$TaskScheduler$ThreadState[TaskScheduler.ThreadState.TERMINATED.ordinal()] = 5;
    }
}
