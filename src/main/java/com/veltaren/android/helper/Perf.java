package com.veltaren.android.helper;

import timber.log.Timber;

public class Perf {

    private final String tag;
    private final long start;

    public Perf(String tag) {
        this.tag = tag;
        this.start = System.nanoTime();
    }

    /**
     * Logs the step with the milliseconds passed since this Perf was made.
     */
    public void logStep(String step) {
        Timber.d("%s: %s after %d ms", tag, step, (System.nanoTime() - start) / 1000000);
    }
}
