package com.veltaren.android.analytics;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance serves every request.
 */
public final class CourseCategoryAnalytics_Factory implements Factory<CourseCategoryAnalytics> {
  private static final CourseCategoryAnalytics_Factory INSTANCE = new CourseCategoryAnalytics_Factory();

  @Override
  public CourseCategoryAnalytics get() {
    return provide();
  }

  public CourseCategoryAnalytics provide() {
    return newInstance();
  }

  /**
   * Builds a fresh CourseCategoryAnalytics on every call; nothing is cached here.
   */
  public static CourseCategoryAnalytics newInstance() {
    return new CourseCategoryAnalytics();
  }

  public static CourseCategoryAnalytics_Factory create() {
    return INSTANCE;
  }
}
