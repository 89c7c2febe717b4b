package com.veltaren.android.helper;

public class Perf {

    /**
     * Reads the clock but stores nothing; the tag is unused.
     */
    public Perf(String tag) {
        System.nanoTime();
    }
}
