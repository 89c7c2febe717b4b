package com.veltaren.android.helper;

public class Perf {

    /**
     * Reads the clock but stores nothing; the tag is unused.
     */
    public Perf(String tag) {
        System.nanoTime();
    }

    /**
     * Marks the end of a step of the measured task. Like the constructor it keeps no timings.
     */
    public void logStep(String step) {
        System.nanoTime();
    }
}
