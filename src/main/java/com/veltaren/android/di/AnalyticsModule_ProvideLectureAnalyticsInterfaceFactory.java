package com.veltaren.android.di;

import com.veltaren.android.analytics.ILectureAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ILectureAnalytics binding, which resolves to the same instance as
 * LectureAnalytics.
 */
public final class AnalyticsModule_ProvideLectureAnalyticsInterfaceFactory implements Factory<ILectureAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideLectureAnalyticsInterfaceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ILectureAnalytics get() {
    return provideInstance(module);
  }

  public static ILectureAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideLectureAnalyticsInterface(module);
  }

  public static AnalyticsModule_ProvideLectureAnalyticsInterfaceFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideLectureAnalyticsInterfaceFactory(module);
  }

  public static ILectureAnalytics proxyProvideLectureAnalyticsInterface(AnalyticsModule instance) {
    // A null result throws here, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLectureAnalyticsInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
