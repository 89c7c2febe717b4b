package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SendMobileTrackingEventJob that sets its only field, the API client.
 */
public final class SendMobileTrackingEventJob_MembersInjector implements MembersInjector<SendMobileTrackingEventJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  public static MembersInjector<SendMobileTrackingEventJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider) {
    return new SendMobileTrackingEventJob_MembersInjector(udemyApiClientProvider);
  }

  public SendMobileTrackingEventJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider) {
    this.udemyApiClientProvider = udemyApiClientProvider;
  }

  /**
   * A null instance throws NullPointerException; otherwise the provider is asked once per call.
   */
  @Override
  public void injectMembers(SendMobileTrackingEventJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = udemyApiClientProvider.get();
  }

  /**
   * Direct setter that assigns the client unchecked.
   */
  public static void injectUdemyApiClient(
      SendMobileTrackingEventJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.apiClient = udemyApiClient;
  }
}
