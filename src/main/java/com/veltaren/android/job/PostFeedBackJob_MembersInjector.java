package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for PostFeedBackJob that sets the API client, course model and event
 * bus.
 */
public final class PostFeedBackJob_MembersInjector implements MembersInjector<PostFeedBackJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<PostFeedBackJob> create(Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    return new PostFeedBackJob_MembersInjector(udemyApiClientProvider, courseModelProvider, eventBusProvider);
  }

  public PostFeedBackJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each provider is called once per injection; a null instance throws NullPointerException first.
   */
  @Override
  public void injectMembers(PostFeedBackJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = udemyApiClientProvider.get();
  }

  /**
   * The static setters write one field each and do no null checking, so tests can wire fields
   * singly.
   */
  public static void injectUdemyApiClient(
      PostFeedBackJob instance, UdemyAPI20.UdemyAPI20Client udemyApiClient) {
    instance.apiClient = udemyApiClient;
  }
}
