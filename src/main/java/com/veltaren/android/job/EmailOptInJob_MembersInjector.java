package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the providers for EmailOptInJob's two injected fields. The setters write those
 * package-visible fields directly.
 */
public final class EmailOptInJob_MembersInjector implements MembersInjector<EmailOptInJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<EmailOptInJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new EmailOptInJob_MembersInjector(apiClientProvider, eventBusProvider);
  }

  public EmailOptInJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static void injectApiClient(EmailOptInJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(EmailOptInJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(EmailOptInJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
