package com.veltaren.android.di;

import com.veltaren.android.analytics.CourseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CourseAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvideCourseAnalyticsFactory implements Factory<CourseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCourseAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CourseAnalytics get() {
    return provideInstance(module);
  }

  public static CourseAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideCourseAnalytics(module);
  }

  public static AnalyticsModule_ProvideCourseAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideCourseAnalyticsFactory(module);
  }

  public static CourseAnalytics proxyProvideCourseAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideCourseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
