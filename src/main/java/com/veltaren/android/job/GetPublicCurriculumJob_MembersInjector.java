package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the five transient fields of GetPublicCurriculumJob.
 */
public final class GetPublicCurriculumJob_MembersInjector implements MembersInjector<GetPublicCurriculumJob> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> applicationProvider;

  /**
   * The stored providers are not used by the static inject methods, which take ready-made
   * instances.
   */
  public static MembersInjector<GetPublicCurriculumJob> create(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
    return new GetPublicCurriculumJob_MembersInjector(apiClientProvider, lectureModelProvider, courseModelProvider, eventBusProvider, applicationProvider);
  }

  public GetPublicCurriculumJob_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> apiClientProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> applicationProvider) {
    this.apiClientProvider = apiClientProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each setter writes one package-private field, so these injectors must stay in the same package
   * as the job.
   */
  public static void injectApiClient(GetPublicCurriculumJob instance, UdemyAPI20.UdemyAPI20Client apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectLectureModel(GetPublicCurriculumJob instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(GetPublicCurriculumJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectEventBus(GetPublicCurriculumJob instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The application instance is injected even though the job's run logic shown here does not read
   * it.
   */
  public static void injectApplication(GetPublicCurriculumJob instance, UdemyApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(GetPublicCurriculumJob instance) {
    instance.apiClient = apiClientProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.application = applicationProvider.get();
  }
}
