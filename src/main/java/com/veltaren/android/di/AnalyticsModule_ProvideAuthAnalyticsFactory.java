package com.veltaren.android.di;

import com.veltaren.android.analytics.AuthAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AuthAnalytics; each get() calls the module method again, and any caching
 * comes from the component.
 */
public final class AnalyticsModule_ProvideAuthAnalyticsFactory implements Factory<AuthAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAuthAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AuthAnalytics get() {
    return provideInstance(module);
  }

  public static AuthAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvideAuthAnalytics(module);
  }

  public static AnalyticsModule_ProvideAuthAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAuthAnalyticsFactory(module);
  }

  public static AuthAnalytics proxyProvideAuthAnalytics(AnalyticsModule instance) {
    // Fails with this message if provideAuthAnalytics returns null, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAuthAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
