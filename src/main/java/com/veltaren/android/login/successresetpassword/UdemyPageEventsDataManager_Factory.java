package com.veltaren.android.login.successresetpassword;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyPageEventsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new UdemyPageEventsDataManager. Reusing a single instance is left to
 * whatever scope the component gives this binding.
 */
public final class UdemyPageEventsDataManager_Factory implements Factory<UdemyPageEventsDataManager> {
  private final Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> apiClientProvider;

  private final Provider<UdemyApplication> applicationProvider;

  public UdemyPageEventsDataManager_Factory(
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> apiClientProvider,
      Provider<UdemyApplication> applicationProvider) {
    this.apiClientProvider = apiClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UdemyPageEventsDataManager get() {
    // Both providers are queried on every call, so each new instance gets whatever the providers
    // return at that moment.
    return newInstance(apiClientProvider.get(), applicationProvider.get());
  }

  public static UdemyPageEventsDataManager_Factory create(
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> apiClientProvider,
      Provider<UdemyApplication> applicationProvider) {
    return new UdemyPageEventsDataManager_Factory(apiClientProvider, applicationProvider);
  }

  /**
   * Lets a caller construct the manager from ready values without any providers.
   */
  public static UdemyPageEventsDataManager newInstance(
      UdemyPageEventsAPI.UdemyPageEventsAPIClient apiClient,
      UdemyApplication application) {
    return new UdemyPageEventsDataManager(apiClient, application);
  }
}
