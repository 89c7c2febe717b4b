package com.veltaren.android.activity;

import android.arch.lifecycle.LifecycleOwner;

/**
 * A screen (activity or fragment) whose lifecycle a SafeAsyncTask follows.
 */
public interface LifecycleProvider extends LifecycleOwner {
}
