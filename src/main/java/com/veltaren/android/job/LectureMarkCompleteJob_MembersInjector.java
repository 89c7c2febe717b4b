package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.course.CourseDataManager;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the five injected fields of LectureMarkCompleteJob, reading each provider once per call.
 */
public final class LectureMarkCompleteJob_MembersInjector implements MembersInjector<LectureMarkCompleteJob> {
  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<CourseDataManager> courseDataManagerProvider;

  /**
   * Only stores the providers. Instances are fetched in injectMembers.
   */
  public LectureMarkCompleteJob_MembersInjector(Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<CourseDataManager> courseDataManagerProvider) {
    this.lectureModelProvider = lectureModelProvider;
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.courseDataManagerProvider = courseDataManagerProvider;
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

  public static void injectCourseDataManager(LectureMarkCompleteJob instance,
      CourseDataManager courseDataManager) {
    instance.courseDataManager = courseDataManager;
  }

  /**
   * Every call overwrites all five fields.
   */
  @Override
  public void injectMembers(LectureMarkCompleteJob instance) {
    instance.lectureModel = lectureModelProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.courseDataManager = courseDataManagerProvider.get();
  }
}
