/*
 * Stand-in for FullStory's instrumentation hooks (com.fullstory, which no registry here serves).
 * Nothing is recorded: each hook makes the platform call it wraps.
 */
package com.fullstory.instrumentation;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }
}
