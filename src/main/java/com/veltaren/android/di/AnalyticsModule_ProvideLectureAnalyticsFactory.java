package com.veltaren.android.di;

import com.veltaren.android.analytics.LectureAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LectureAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvideLectureAnalyticsFactory implements Factory<LectureAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideLectureAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public LectureAnalytics get() {
    return provideInstance(module);
  }

  public static LectureAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideLectureAnalytics(module);
  }

  public static AnalyticsModule_ProvideLectureAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideLectureAnalyticsFactory(module);
  }

  public static LectureAnalytics proxyProvideLectureAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideLectureAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
