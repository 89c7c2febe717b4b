package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.downloads.IDownloadManager;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.BaseLectureViewModel_MembersInjector;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the NonVideoViewModel fields and its inherited base fields into an existing instance.
 * The Document, FileLecture and Quiz factories reuse its static setters.
 */
public final class NonVideoViewModel_MembersInjector implements MembersInjector<NonVideoViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  /**
   * A distinct LectureAnalytics provider for the subclass field, kept apart from the base class
   * field of the same type.
   */
  private final Provider<LectureAnalytics> nonVideoLectureAnalyticsProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CurriculumRequester> curriculumRequesterProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  public NonVideoViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<LectureAnalytics> nonVideoLectureAnalyticsProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CurriculumRequester> curriculumRequesterProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.nonVideoLectureAnalyticsProvider = nonVideoLectureAnalyticsProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.curriculumRequesterProvider = curriculumRequesterProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public void injectMembers(NonVideoViewModel instance) {
    // Base class fields are set before subclass fields, in hierarchy order.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLectureViewModel_MembersInjector.injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    BaseLectureViewModel_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseLectureViewModel_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseLectureViewModel_MembersInjector.injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    // This sets the subclass lectureAnalytics field, not the base one injected above, so the two
    // can hold different instances.
    instance.lectureAnalytics = nonVideoLectureAnalyticsProvider.get();
    instance.jobExecuter = jobExecuterProvider.get();
    instance.curriculumRequester = curriculumRequesterProvider.get();
    instance.courseTakingContext = courseTakingContextProvider.get();
  }

  /**
   * Static setters are called by the subclass factories after construction.
   */
  public static void injectLectureModel(
      NonVideoViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(
      NonVideoViewModel instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectCourseAnalytics(
      NonVideoViewModel instance, CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }

  /**
   * This targets the NonVideoViewModel field; the base class field has its own setter in
   * BaseLectureViewModel_MembersInjector.
   */
  public static void injectLectureAnalytics(
      NonVideoViewModel instance, LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectJobExecuter(
      NonVideoViewModel instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectCurriculumRequester(
      NonVideoViewModel instance, CurriculumRequester curriculumRequester) {
    instance.curriculumRequester = curriculumRequester;
  }

  public static void injectCourseTakingContext(
      NonVideoViewModel instance, CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }
}
