package com.datadog.android.log.internal;

/**
 * Marker interface for upload runnables.
 */
public interface UploadRunnable extends Runnable {}
