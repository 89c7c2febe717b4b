package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the three injected fields of an UpdateCourseProgress from their providers.
 */
public final class UpdateCourseProgress_MembersInjector
    implements MembersInjector<UpdateCourseProgress> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public static MembersInjector<UpdateCourseProgress> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    return new UpdateCourseProgress_MembersInjector(apiClientProvider, courseModelProvider, eventBusProvider);
  }

  public UpdateCourseProgress_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(UpdateCourseProgress instance) {
    instance.apiClient = apiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static setters to wire one field at a time.
   */
  public static void injectApiClient(UpdateCourseProgress instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectCourseModel(UpdateCourseProgress instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(UpdateCourseProgress instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
