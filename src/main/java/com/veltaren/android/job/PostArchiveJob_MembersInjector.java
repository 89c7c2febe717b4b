package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the API client field of PostArchiveJob from its provider on each call.
 */
public final class PostArchiveJob_MembersInjector implements MembersInjector<PostArchiveJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  public PostArchiveJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * The job uses neither the activity model nor the event bus that DaggerAppComponent also hands
   * over.
   */
  public static MembersInjector<PostArchiveJob> create(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    return new PostArchiveJob_MembersInjector(apiClientProvider);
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
