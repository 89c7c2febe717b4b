package com.veltaren.android.controller;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the controller with its no-arg constructor, then sets the two injected fields.
 */
public final class PaymentController_Factory implements Factory<PaymentController> {
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  public PaymentController_Factory(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
  }

  @Override
  public PaymentController get() {
    return provide();
  }

  public PaymentController provide() {
    return provideInstance(applicationProvider, funnelTrackingHelperProvider);
  }

  /**
   * Fields are set after construction, so the constructor must not use them.
   */
  public static PaymentController provideInstance(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    PaymentController instance = new PaymentController();
    PaymentController_MembersInjector.injectApplication(instance, applicationProvider.get());
    PaymentController_MembersInjector.injectFunnelTrackingHelper(instance, funnelTrackingHelperProvider.get());
    return instance;
  }

  /**
   * Returns a new factory per call; scoping to one instance is left to the component.
   */
  public static PaymentController_Factory create(
      Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider) {
    return new PaymentController_Factory(applicationProvider, funnelTrackingHelperProvider);
  }

  /**
   * The component's form: a new controller per get(), filled by the members injector.
   */
  public static Factory<PaymentController> create(
      final MembersInjector<PaymentController> paymentControllerMembersInjector) {
    return new Factory<PaymentController>() {
      @Override
      public PaymentController get() {
        PaymentController instance = new PaymentController();
        paymentControllerMembersInjector.injectMembers(instance);
        return instance;
      }
    };
  }
}
