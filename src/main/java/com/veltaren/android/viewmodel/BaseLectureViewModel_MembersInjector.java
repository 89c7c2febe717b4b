package com.veltaren.android.viewmodel;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.service.IDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects BaseLectureViewModel, whose event bus comes from the LegacyViewModel injector since that
 * field belongs to the parent class.
 */
public final class BaseLectureViewModel_MembersInjector implements MembersInjector<BaseLectureViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  public BaseLectureViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
  }

  @Override
  public void injectMembers(BaseLectureViewModel instance) {
    // The parent's field is set first, then the fields declared on BaseLectureViewModel.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
  }

  public static void injectLectureAnalytics(BaseLectureViewModel instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectDownloadManager(BaseLectureViewModel instance,
      IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectAppPreferences(BaseLectureViewModel instance,
      AppPreferences appPreferences) {
    instance.preferences = appPreferences;
  }

  public static void injectCourseTakingDataManager(BaseLectureViewModel instance,
      CourseTakingDataManager courseTakingDataManager) {
    instance.courseTakingDataManager = courseTakingDataManager;
  }
}
