package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.ActivityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for PostFavoriteJob that sets its API client; the job uses neither the
 * activity model nor the event bus that DaggerAppComponent also hands over.
 */
public final class PostFavoriteJob_MembersInjector implements MembersInjector<PostFavoriteJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  public PostFavoriteJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<PostFavoriteJob> create(Provider<ActivityModel> activityModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider) {
    return new PostFavoriteJob_MembersInjector(apiClientProvider);
  }

  /**
   * Fresh provider lookups on each call; a null instance throws before any lookup.
   */
  @Override
  public void injectMembers(PostFavoriteJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
  }

  /**
   * The static setter assigns the field and does not check for null.
   */
  public static void injectApiClient(
      PostFavoriteJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }
}
