package com.veltaren.android.di;

import com.veltaren.android.analytics.ICourseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ICourseAnalytics binding, which resolves to the same instance as
 * CourseAnalytics.
 */
public final class AnalyticsModule_ProvideCourseAnalyticsInterfaceFactory implements Factory<ICourseAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCourseAnalyticsInterfaceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ICourseAnalytics get() {
    return provideInstance(module);
  }

  public static ICourseAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideCourseAnalyticsInterface(module);
  }

  public static AnalyticsModule_ProvideCourseAnalyticsInterfaceFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideCourseAnalyticsInterfaceFactory(module);
  }

  public static ICourseAnalytics proxyProvideCourseAnalyticsInterface(AnalyticsModule instance) {
    // A null result throws here, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCourseAnalyticsInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
