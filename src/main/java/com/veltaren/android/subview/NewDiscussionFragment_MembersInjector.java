package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscussionModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that sets each injected field of NewDiscussionFragment from its
 * provider.
 */
public final class NewDiscussionFragment_MembersInjector implements MembersInjector<NewDiscussionFragment> {
  private final Provider<EventBus> eventBusProvider;
  /**
   * A second EventBus provider feeds the same field as the first one.
   */
  private final Provider<EventBus> eventBusProvider2;
  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<LectureModel> lectureModelProvider;
  private final Provider<CourseModel> courseModelProvider;
  private final Provider<DiscussionModel> discussionModelProvider;
  private final Provider<JobExecuter> jobExecuterProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;

  public NewDiscussionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EventBus> eventBusProvider2, Provider<UdemyApplication> applicationProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<DiscussionModel> discussionModelProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.discussionModelProvider = discussionModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  public static void injectEventBus(NewDiscussionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectApplication(NewDiscussionFragment instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectLectureModel(NewDiscussionFragment instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(NewDiscussionFragment instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectDiscussionModel(NewDiscussionFragment instance,
      DiscussionModel discussionModel) {
    instance.discussionModel = discussionModel;
  }

  public static void injectJobExecuter(NewDiscussionFragment instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectSecurePreferences(NewDiscussionFragment instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }

  /**
   * Assigns fields in the same order as the providers; the eventBus field ends up holding the
   * value from eventBusProvider2, because that call comes second and overwrites the first.
   */
  @Override
  public void injectMembers(NewDiscussionFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectEventBus(instance, eventBusProvider2.get());
    injectApplication(instance, applicationProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
    injectCourseModel(instance, courseModelProvider.get());
    injectDiscussionModel(instance, discussionModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }
}
