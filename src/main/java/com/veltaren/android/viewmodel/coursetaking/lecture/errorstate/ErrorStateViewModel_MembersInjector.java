package com.veltaren.android.viewmodel.coursetaking.lecture.errorstate;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.downloads.IDownloadManager;
import com.veltaren.android.viewmodel.BaseLectureViewModel_MembersInjector;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of an ErrorStateViewModel that already exists, so whoever calls
 * injectMembers owns construction and must call it before the instance is used.
 */
public final class ErrorStateViewModel_MembersInjector implements MembersInjector<ErrorStateViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  public ErrorStateViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<CourseTakingContext> courseTakingContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
  }

  @Override
  public void injectMembers(ErrorStateViewModel instance) {
    // Inherited fields go first, matching the class hierarchy, so subclass fields are set after
    // base fields are in place.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseLectureViewModel_MembersInjector.injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    BaseLectureViewModel_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    BaseLectureViewModel_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseLectureViewModel_MembersInjector.injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
    // These fields are set directly, so they must keep at least package visibility in
    // ErrorStateViewModel.
    instance.lectureModel = lectureModelProvider.get();
    instance.courseTakingContext = courseTakingContextProvider.get();
  }

  /**
   * Static setters let callers inject one field without building the whole injector.
   */
  public static void injectLectureModel(
      ErrorStateViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseTakingContext(
      ErrorStateViewModel instance, CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }
}
