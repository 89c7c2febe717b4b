package com.veltaren.android.viewmodel.coursetaking.lecture.getstarted;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields of an existing GetStartedViewModel. The order is base class first:
 * event bus, then lecture-level services, then this class's own fields.
 */
public final class GetStartedViewModel_MembersInjector implements MembersInjector<GetStartedViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<CastManager> castManagerProvider;

  public GetStartedViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<LectureModel> lectureModelProvider, Provider<CourseModel> courseModelProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<CastManager> castManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public void injectMembers(GetStartedViewModel instance) {
    // The event bus field lives in the legacy base class, so its injector sets it.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.analytics = lectureAnalyticsProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
    instance.preferences = appPreferencesProvider.get();
    instance.courseTakingDataManager = courseTakingDataManagerProvider.get();
    // These four fields are assigned directly and need non-private visibility in
    // GetStartedViewModel.
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.exoplayerManager = exoplayerManagerProvider.get();
    instance.castManager = castManagerProvider.get();
  }

  /**
   * Static setters allow single-field injection, for example to replace one dependency alone.
   */
  public static void injectLectureModel(
      GetStartedViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(
      GetStartedViewModel instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectExoplayerManager(
      GetStartedViewModel instance, ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectCastManager(
      GetStartedViewModel instance, CastManager castManager) {
    instance.castManager = castManager;
  }
}
