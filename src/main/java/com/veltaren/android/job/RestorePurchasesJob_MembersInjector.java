package com.veltaren.android.job;

import com.veltaren.android.controller.PaymentController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of a RestorePurchasesJob from their providers.
 */
public final class RestorePurchasesJob_MembersInjector
    implements MembersInjector<RestorePurchasesJob> {
  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<RestorePurchasesJob> create(Provider<PaymentController> paymentControllerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider) {
    return new RestorePurchasesJob_MembersInjector(paymentControllerProvider, jobExecuterProvider, eventBusProvider);
  }

  public RestorePurchasesJob_MembersInjector(Provider<PaymentController> paymentControllerProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<EventBus> eventBusProvider) {
    this.paymentControllerProvider = paymentControllerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(RestorePurchasesJob instance) {
    instance.paymentController = paymentControllerProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static setter for one field, for wiring without the providers.
   */
  public static void injectPaymentController(RestorePurchasesJob instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }

  public static void injectJobExecuter(RestorePurchasesJob instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(RestorePurchasesJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
