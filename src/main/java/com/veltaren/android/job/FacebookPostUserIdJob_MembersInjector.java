package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyPageEventsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides FacebookPostUserIdJob's three injected fields. The job reads the application to resolve
 * the app id string.
 */
public final class FacebookPostUserIdJob_MembersInjector implements MembersInjector<FacebookPostUserIdJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> pageEventsApiClientProvider;

  public static MembersInjector<FacebookPostUserIdJob> create(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> pageEventsApiClientProvider) {
    return new FacebookPostUserIdJob_MembersInjector(eventBusProvider, applicationProvider, pageEventsApiClientProvider);
  }

  public FacebookPostUserIdJob_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> pageEventsApiClientProvider) {
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.pageEventsApiClientProvider = pageEventsApiClientProvider;
  }

  /**
   * Each setter assigns a package-visible field directly. It performs no validation.
   */
  public static void injectEventBus(FacebookPostUserIdJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(FacebookPostUserIdJob instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectPageEventsApiClient(FacebookPostUserIdJob instance,
      UdemyPageEventsAPI.UdemyPageEventsAPIClient pageEventsApiClient) {
    instance.pageEventsApiClient = pageEventsApiClient;
  }

  @Override
  public void injectMembers(FacebookPostUserIdJob instance) {
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
    instance.pageEventsApiClient = pageEventsApiClientProvider.get();
  }
}
