package com.veltaren.android.di;

import com.veltaren.android.analytics.BaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideBaseAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideBaseAnalyticsFactory implements Factory<BaseAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideBaseAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public BaseAnalytics get() {
    // checkNotNull makes a null from provideBaseAnalytics() throw a NullPointerException with this
    // message at once, instead of at the analytics sender's first use.
    return Preconditions.checkNotNull(module.provideBaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideBaseAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideBaseAnalyticsFactory(module);
  }
}
