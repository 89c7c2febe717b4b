package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the API client field of PostCartAbondanmentDataJob from its provider on each call.
 */
public final class PostCartAbondanmentDataJob_MembersInjector implements MembersInjector<PostCartAbondanmentDataJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  public static MembersInjector<PostCartAbondanmentDataJob> create(
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    return new PostCartAbondanmentDataJob_MembersInjector(apiClientProvider);
  }

  public PostCartAbondanmentDataJob_MembersInjector(
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static void injectApiClient(PostCartAbondanmentDataJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(PostCartAbondanmentDataJob instance) {
    instance.apiClient = apiClientProvider.get();
  }
}
