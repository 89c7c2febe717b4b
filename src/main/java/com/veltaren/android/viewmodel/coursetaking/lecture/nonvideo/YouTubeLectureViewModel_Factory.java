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
 * Dagger factory that builds a YouTubeLectureViewModel from two constructor arguments and then
 * fills its injected fields from the stored providers.
 */
public final class YouTubeLectureViewModel_Factory implements Factory<YouTubeLectureViewModel> {
  private final Provider<LectureCompositeId> lectureIdProvider;

  private final Provider<NonVideoContract.View> viewProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The baseLectureAnalyticsProvider and nonVideoLectureAnalyticsProvider fields share the
   * LectureAnalytics type but feed different fields, one declared in the base lecture view model
   * and one in the non-video view model. Swapping them would still compile.
   */
  private final Provider<LectureAnalytics> baseLectureAnalyticsProvider;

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

  /**
   * The parameter order is positional and must match the order the component passes the providers
   * in. The two LectureAnalytics parameters cannot be told apart by type.
   */
  public YouTubeLectureViewModel_Factory(Provider<LectureCompositeId> lectureIdProvider,
      Provider<NonVideoContract.View> viewProvider, Provider<EventBus> eventBusProvider,
      Provider<LectureAnalytics> baseLectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider,
      Provider<LectureAnalytics> nonVideoLectureAnalyticsProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CurriculumRequester> curriculumRequesterProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.lectureIdProvider = lectureIdProvider;
    this.viewProvider = viewProvider;
    this.eventBusProvider = eventBusProvider;
    this.baseLectureAnalyticsProvider = baseLectureAnalyticsProvider;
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

  /**
   * A new view model is built on every call; no instance is cached here.
   */
  @Override
  public YouTubeLectureViewModel get() {
    return createInjectedModel();
  }

  /**
   * Only the lecture id and the view go through the constructor. Every other dependency is set
   * afterwards, so the constructor must not use injected fields.
   */
  public YouTubeLectureViewModel createInjectedModel() {
    YouTubeLectureViewModel instance = newInstance(lectureIdProvider.get(), viewProvider.get());
    // Fields are injected from the outermost supertype inward: LegacyViewModel first, then
    // BaseLectureViewModel, then NonVideoViewModel.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLectureViewModel_MembersInjector.injectLectureAnalytics(instance, baseLectureAnalyticsProvider.get());
    BaseLectureViewModel_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseLectureViewModel_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseLectureViewModel_MembersInjector.injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
    NonVideoViewModel_MembersInjector.injectLectureModel(instance, lectureModelProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseModel(instance, courseModelProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseAnalytics(instance, courseAnalyticsProvider.get());
    // This call sets the non-video lecture analytics field, separate from the one set by
    // BaseLectureViewModel_MembersInjector above.
    NonVideoViewModel_MembersInjector.injectLectureAnalytics(instance, nonVideoLectureAnalyticsProvider.get());
    NonVideoViewModel_MembersInjector.injectJobExecuter(instance, jobExecuterProvider.get());
    NonVideoViewModel_MembersInjector.injectCurriculumRequester(instance, curriculumRequesterProvider.get());
    NonVideoViewModel_MembersInjector.injectCourseTakingContext(instance, courseTakingContextProvider.get());
    return instance;
  }

  /**
   * Plain construction with no field injection. A caller that uses this directly must inject the
   * members itself.
   */
  public static YouTubeLectureViewModel newInstance(LectureCompositeId lectureId,
      NonVideoContract.View view) {
    return new YouTubeLectureViewModel(lectureId, view);
  }
}
