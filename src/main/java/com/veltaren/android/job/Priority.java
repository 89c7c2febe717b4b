package com.veltaren.android.job;

/**
 * Priorities of the jobs; the queue runs a higher value first.
 */
public enum Priority {
    /**
     * Tracking gives way to every other job; user-facing work to none.
     */
    TRACKING(1),
    SYNC_LOW(2),
    SYNC(5),
    USER_FACING(10);

    private final int value;

    Priority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
