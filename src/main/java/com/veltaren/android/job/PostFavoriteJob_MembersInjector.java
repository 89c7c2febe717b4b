package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for PostFavoriteJob that sets its API client and event bus.
 */
public final class PostFavoriteJob_MembersInjector implements MembersInjector<PostFavoriteJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public PostFavoriteJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Fresh provider lookups on each call; a null instance throws before any lookup.
   */
  @Override
  public void injectMembers(PostFavoriteJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.udemyApiClient = udemyApiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * The static setters assign one field each and do not check for null.
   */
  public static void injectUdemyApiClient(
      PostFavoriteJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.udemyApiClient = udemyApiClient;
  }

  public static void injectEventBus(
      PostFavoriteJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
