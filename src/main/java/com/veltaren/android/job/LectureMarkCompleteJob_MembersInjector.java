package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four injected fields of LectureMarkCompleteJob, reading each provider once per call.
 */
public final class LectureMarkCompleteJob_MembersInjector implements MembersInjector<LectureMarkCompleteJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  public static MembersInjector<LectureMarkCompleteJob> create(Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {
    return new LectureMarkCompleteJob_MembersInjector(lectureModelProvider, apiClientProvider,
        eventBusProvider, courseModelProvider);
  }

  /**
   * Only stores the providers. Instances are fetched in injectMembers.
   */
  public LectureMarkCompleteJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
  }

  /**
   * The static setters assign one field directly, bypassing the providers.
   */
  public static void injectLectureModel(LectureMarkCompleteJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectApiClient(LectureMarkCompleteJob instance,
      UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectEventBus(LectureMarkCompleteJob instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseModel(LectureMarkCompleteJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  /**
   * Every call overwrites all four fields.
   */
  @Override
  public void injectMembers(LectureMarkCompleteJob instance) {
    instance.lectureModel = lectureModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
  }
}
