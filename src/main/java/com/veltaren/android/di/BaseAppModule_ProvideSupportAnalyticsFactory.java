package com.veltaren.android.di;

import com.veltaren.android.analytics.SupportAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.provideSupportAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvideSupportAnalyticsFactory implements Factory<SupportAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvideSupportAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SupportAnalytics get() {
    // checkNotNull turns a null from provideSupportAnalytics() into an immediate
    // NullPointerException with this message, instead of a later failure in the caller.
    return Preconditions.checkNotNull(module.provideSupportAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvideSupportAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideSupportAnalyticsFactory(module);
  }
}
