package com.veltaren.android.di;

import com.veltaren.android.analytics.PaymentAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PaymentAnalytics; each get() calls the module method again, and caching
 * depends on the component.
 */
public final class AnalyticsModule_ProvidePaymentAnalyticsFactory implements Factory<PaymentAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidePaymentAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public PaymentAnalytics get() {
    return provideInstance(module);
  }

  public static PaymentAnalytics provideInstance(AnalyticsModule module) {
    return proxyProvidePaymentAnalytics(module);
  }

  public static AnalyticsModule_ProvidePaymentAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidePaymentAnalyticsFactory(module);
  }

  public static PaymentAnalytics proxyProvidePaymentAnalytics(AnalyticsModule instance) {
    // Throws with this message if the module returns null, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.providePaymentAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
