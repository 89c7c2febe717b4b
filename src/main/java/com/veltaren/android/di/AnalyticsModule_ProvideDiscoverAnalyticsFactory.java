package com.veltaren.android.di;

import com.veltaren.android.analytics.DiscoverAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DiscoverAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvideDiscoverAnalyticsFactory implements Factory<DiscoverAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideDiscoverAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public DiscoverAnalytics get() {
    return provideInstance(module);
  }

  public static DiscoverAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideDiscoverAnalytics(module);
  }

  public static AnalyticsModule_ProvideDiscoverAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideDiscoverAnalyticsFactory(module);
  }

  public static DiscoverAnalytics proxyProvideDiscoverAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideDiscoverAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
