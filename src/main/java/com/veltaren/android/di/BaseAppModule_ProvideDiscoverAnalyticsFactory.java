package com.veltaren.android.di;

import com.veltaren.android.analytics.DiscoverAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideDiscoverAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideDiscoverAnalyticsFactory implements Factory<DiscoverAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideDiscoverAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public DiscoverAnalytics get() {
    // checkNotNull turns a null from provideDiscoverAnalytics() into an immediate
    // NullPointerException with this message, instead of a later failure in the receiving class.
    return Preconditions.checkNotNull(module.provideDiscoverAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideDiscoverAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideDiscoverAnalyticsFactory(module);
  }
}
