package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.ReviewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of an UpdateReviewsJob from their providers.
 */
public final class UpdateReviewsJob_MembersInjector implements MembersInjector<UpdateReviewsJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<ReviewModel> reviewModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<UpdateReviewsJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<ReviewModel> reviewModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new UpdateReviewsJob_MembersInjector(apiClientProvider, reviewModelProvider, courseModelProvider, eventBusProvider);
  }

  public UpdateReviewsJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<ReviewModel> reviewModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.reviewModelProvider = reviewModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(UpdateReviewsJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.reviewModel = reviewModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static setters to set a single field without the providers.
   */
  public static void injectApiClient(UpdateReviewsJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectReviewModel(UpdateReviewsJob instance,
      ReviewModel reviewModel) {
    instance.reviewModel = reviewModel;
  }

  /**
   * Sets only the course store, used to load the course the reviews belong to.
   */
  public static void injectCourseModel(UpdateReviewsJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(UpdateReviewsJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
