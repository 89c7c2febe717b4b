package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for SendSurveyResponseJob that sets the API client and event bus.
 */
public final class SendSurveyResponseJob_MembersInjector implements MembersInjector<SendSurveyResponseJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public SendSurveyResponseJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * A null instance throws before either provider is asked.
   */
  @Override
  public void injectMembers(SendSurveyResponseJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyAPI20Client = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static setters assign a single field each and do not check for null.
   */
  public static void injectUdemyApiClient(
      SendSurveyResponseJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyAPI20Client = udemyApiClient;
  }

  public static void injectEventBus(
      SendSurveyResponseJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
