package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the three injected fields of GetMyCourseJob, reading each provider once per call.
 */
public final class GetMyCourseJob_MembersInjector implements MembersInjector<GetMyCourseJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  /**
   * Stores the providers only. Instances come from injectMembers.
   */
  public GetMyCourseJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<EventBus> eventBusProvider, Provider<CourseModel> courseModelProvider) {
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
  }

  public static void injectApiClient(GetMyCourseJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(GetMyCourseJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseModel(GetMyCourseJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  /**
   * Every call replaces all three fields with new provider results.
   */
  @Override
  public void injectMembers(GetMyCourseJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
  }
}
