package com.veltaren.android.di;

import com.veltaren.android.analytics.SupportAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SupportAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvideSupportAnalyticsFactory implements Factory<SupportAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideSupportAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public SupportAnalytics get() {
    return provideInstance(module);
  }

  public static SupportAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideSupportAnalytics(module);
  }

  public static AnalyticsModule_ProvideSupportAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideSupportAnalyticsFactory(module);
  }

  public static SupportAnalytics proxyProvideSupportAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideSupportAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
