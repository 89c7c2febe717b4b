package com.veltaren.android.di;

import com.veltaren.android.analytics.AuthAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideAuthAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideAuthAnalyticsFactory implements Factory<AuthAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideAuthAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AuthAnalytics get() {
    // A null from provideAuthAnalytics() fails here with a NullPointerException carrying this
    // message, rather than reaching a class that injected it.
    return Preconditions.checkNotNull(module.provideAuthAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideAuthAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideAuthAnalyticsFactory(module);
  }
}
