package com.veltaren.android.di;

import com.veltaren.android.analytics.PaymentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out BaseAppModule.providePaymenrAnalytics() each time get() is called; the component caches it.
 */
public final class BaseAppModule_ProvidePaymenrAnalyticsFactory implements Factory<PaymentAnalytics> {
  private final BaseAppModule module;

  public BaseAppModule_ProvidePaymenrAnalyticsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public PaymentAnalytics get() {
    // A null from providePaymenrAnalytics() fails here with a NullPointerException carrying this
    // message, rather than at the first payment event.
    return Preconditions.checkNotNull(module.providePaymenrAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseAppModule_ProvidePaymenrAnalyticsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidePaymenrAnalyticsFactory(module);
  }
}
