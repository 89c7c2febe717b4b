package com.veltaren.android.analytics;

import dagger.internal.Factory;

/**
 * Stateless factory returning a new ScreenAnalytics on each get, shared as one instance.
 */
public final class ScreenAnalytics_Factory implements Factory<ScreenAnalytics> {
  private static final ScreenAnalytics_Factory INSTANCE = new ScreenAnalytics_Factory();

  @Override
  public ScreenAnalytics get() {
    return provide();
  }

  public ScreenAnalytics provide() {
    return newInstance();
  }

  public static ScreenAnalytics newInstance() {
    return new ScreenAnalytics();
  }

  public static ScreenAnalytics_Factory create() {
    return INSTANCE;
  }
}
