package com.veltaren.android.controller;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application and funnel helper fields on an already constructed controller.
 */
public final class PaymentController_MembersInjector implements MembersInjector<PaymentController> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  public PaymentController_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
  }

  public static MembersInjector<PaymentController> create(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    return new PaymentController_MembersInjector(applicationProvider, funnelTrackingHelperProvider);
  }

  /**
   * Each call fetches fresh values from both providers and overwrites the fields.
   */
  @Override
  public void injectMembers(PaymentController instance) {
    instance.application = applicationProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
  }

  /**
   * Used by the factory to inject without going through injectMembers.
   */
  public static void injectApplication(PaymentController instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectFunnelTrackingHelper(PaymentController instance,
      FunnelTrackingHelper funnelTrackingHelper) {
    instance.funnelTrackingHelper = funnelTrackingHelper;
  }
}
