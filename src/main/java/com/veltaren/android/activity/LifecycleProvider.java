package com.veltaren.android.activity;

import android.arch.lifecycle.LifecycleOwner;

/**
 * A screen whose lifecycle bounds the background tasks it starts (see SafeAsyncTask).
 */
public interface LifecycleProvider extends LifecycleOwner {
}
