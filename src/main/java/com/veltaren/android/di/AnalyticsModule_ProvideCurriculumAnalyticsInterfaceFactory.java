package com.veltaren.android.di;

import com.veltaren.android.analytics.ICurriculumAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ICurriculumAnalytics binding; each get() calls the module method, which returns
 * the CurriculumAnalytics instance.
 */
public final class AnalyticsModule_ProvideCurriculumAnalyticsInterfaceFactory implements Factory<ICurriculumAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideCurriculumAnalyticsInterfaceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ICurriculumAnalytics get() {
    return provideInstance(module);
  }

  public static ICurriculumAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideCurriculumAnalyticsInterface(module);
  }

  public static AnalyticsModule_ProvideCurriculumAnalyticsInterfaceFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideCurriculumAnalyticsInterfaceFactory(module);
  }

  public static ICurriculumAnalytics proxyProvideCurriculumAnalyticsInterface(
      AnalyticsModule instance) {
    // Throws if the module returns null; only @Nullable bindings may yield null.
    return Preconditions.checkNotNull(instance.provideCurriculumAnalyticsInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
