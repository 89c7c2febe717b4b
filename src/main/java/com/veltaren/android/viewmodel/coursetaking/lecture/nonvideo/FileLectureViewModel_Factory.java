package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.coursetaking.curriculum.CurriculumRequester;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.downloads.IDownloadManager;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;
import com.veltaren.android.viewmodel.BaseLectureViewModel_MembersInjector;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a FileLectureViewModel from a lecture ID and view, then injects fields. A new instance is
 * produced on every get() call.
 */
public final class FileLectureViewModel_Factory implements Factory<FileLectureViewModel> {
  private final Provider<LectureCompositeId> lectureCompositeIdProvider;

  private final Provider<NonVideoContract.View> viewProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<LectureAnalytics> nonVideoLectureAnalyticsProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CurriculumRequester> curriculumRequesterProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  public FileLectureViewModel_Factory(
      Provider<LectureCompositeId> lectureCompositeIdProvider,
      Provider<NonVideoContract.View> viewProvider, Provider<EventBus> eventBusProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<LectureAnalytics> nonVideoLectureAnalyticsProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CurriculumRequester> curriculumRequesterProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.lectureCompositeIdProvider = lectureCompositeIdProvider;
    this.viewProvider = viewProvider;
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
  public FileLectureViewModel get() {
    // Construction happens before injection, so the constructor sees no injected fields.
    FileLectureViewModel instance = newFileLectureViewModel(lectureCompositeIdProvider.get(), viewProvider.get());
    // Base class fields are injected first, then the NonVideoViewModel fields that
    // FileLectureViewModel inherits.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLectureViewModel_MembersInjector.injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    BaseLectureViewModel_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseLectureViewModel_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseLectureViewModel_MembersInjector.injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
    NonVideoViewModel_MembersInjector.injectLectureModel(instance, lectureModelProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseAnalytics(instance, courseAnalyticsProvider.get());
    // Swapping this provider with lectureAnalyticsProvider would put the base and non-video
    // analytics into each other's fields.
    NonVideoViewModel_MembersInjector.injectLectureAnalytics(instance, nonVideoLectureAnalyticsProvider.get());
    NonVideoViewModel_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    NonVideoViewModel_MembersInjector.injectCurriculumRequester(instance, curriculumRequesterProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseTakingContext(instance, courseTakingContextProvider.get());
    return instance;
  }

  /**
   * Constructs without injection; get() adds the fields afterwards.
   */
  public static FileLectureViewModel newFileLectureViewModel(
      LectureCompositeId lectureCompositeId, NonVideoContract.View view) {
    return new FileLectureViewModel(lectureCompositeId, view);
  }
}
