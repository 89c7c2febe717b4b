package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the four transient fields of GetSubscriberCurriculumJob.
 */
public final class GetSubscriberCurriculumJob_MembersInjector implements MembersInjector<GetSubscriberCurriculumJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The constructor only keeps the providers; injection happens through the static setters.
   */
  public static MembersInjector<GetSubscriberCurriculumJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new GetSubscriberCurriculumJob_MembersInjector(apiClientProvider, courseModelProvider, lectureModelProvider, eventBusProvider);
  }

  public GetSubscriberCurriculumJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiClientProvider = apiClientProvider;
    this.courseModelProvider = courseModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * The setters write package-private fields directly and perform no null checks.
   */
  public static void injectApiClient(GetSubscriberCurriculumJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectCourseModel(GetSubscriberCurriculumJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectLectureModel(GetSubscriberCurriculumJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectEventBus(GetSubscriberCurriculumJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Override
  public void injectMembers(GetSubscriberCurriculumJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
