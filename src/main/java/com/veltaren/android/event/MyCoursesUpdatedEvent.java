package com.veltaren.android.event;

/**
 * A my-courses sync finished: whether it worked, whether all pages were fetched, and how many
 * courses it found (-1 on failure).
 */
public class MyCoursesUpdatedEvent {
    private boolean success;
    /**
     * False when not every page was fetched.
     */
    private boolean complete;
    /**
     * -1 on failure, so check success before using count as a number.
     */
    private int count;

    public MyCoursesUpdatedEvent(boolean success, boolean complete, int count) {
        this.success = success;
        this.complete = complete;
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isComplete() {
        return complete;
    }

    public int getCount() {
        return count;
    }
}
