package com.veltaren.android.datadog;

import dagger.internal.Factory;

/**
 * The factory holds no state and no dependencies, so one shared instance serves all callers, while
 * get() still returns a new logger.
 */
public final class VideoPlayerDatadogLogger_Factory implements Factory<VideoPlayerDatadogLogger> {
  @Override
  public VideoPlayerDatadogLogger get() {
    return newInstance();
  }

  public static VideoPlayerDatadogLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlayerDatadogLogger newInstance() {
    return new VideoPlayerDatadogLogger();
  }

  static final class InstanceHolder {
    private static final VideoPlayerDatadogLogger_Factory INSTANCE = new VideoPlayerDatadogLogger_Factory();
  }
}
