package com.veltaren.android.di;

import com.veltaren.android.analytics.ChromecastAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ChromecastAnalytics; each get() calls the module method, which returns the
 * Holder instance.
 */
public final class AnalyticsModule_ProvideChromecastAnalyticsFactory implements Factory<ChromecastAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideChromecastAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ChromecastAnalytics get() {
    return provideInstance(module);
  }

  public static ChromecastAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideChromecastAnalytics(module);
  }

  public static AnalyticsModule_ProvideChromecastAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideChromecastAnalyticsFactory(module);
  }

  public static ChromecastAnalytics proxyProvideChromecastAnalytics(AnalyticsModule instance) {
    // Throws if the module returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideChromecastAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
