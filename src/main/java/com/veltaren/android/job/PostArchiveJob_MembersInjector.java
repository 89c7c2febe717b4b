package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the API client field of PostArchiveJob from its provider on each call.
 */
public final class PostArchiveJob_MembersInjector implements MembersInjector<PostArchiveJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  public PostArchiveJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static void injectApiClient(PostArchiveJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  @Override
  public void injectMembers(PostArchiveJob instance) {
    instance.apiClient = apiClientProvider.get();
  }
}
