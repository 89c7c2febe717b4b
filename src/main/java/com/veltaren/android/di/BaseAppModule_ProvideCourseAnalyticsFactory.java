package com.veltaren.android.di;

import com.veltaren.android.analytics.CourseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideCourseAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideCourseAnalyticsFactory implements Factory<CourseAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideCourseAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public CourseAnalytics get() {
    // A null from provideCourseAnalytics() throws a NullPointerException with this message here,
    // rather than at the first event sent through it.
    return Preconditions.checkNotNull(module.provideCourseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideCourseAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCourseAnalyticsFactory(module);
  }
}
