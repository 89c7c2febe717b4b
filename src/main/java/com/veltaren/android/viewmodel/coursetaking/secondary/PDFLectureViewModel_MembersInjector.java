package com.veltaren.android.viewmodel.coursetaking.secondary;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.IDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for PDFLectureViewModel; the static methods set its injected fields one by one.
 */
public final class PDFLectureViewModel_MembersInjector
    implements MembersInjector<PDFLectureViewModel> {
  /**
   * The first four providers cover members shared with the base lecture view model.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ILectureAnalytics> lectureAnalyticsProvider;

  private final Provider<IDownloadManager> iDownloadManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<LectureModel> lectureModelProvider;

  /**
   * Providers are kept in the order they are passed in, and only stored here.
   */
  public PDFLectureViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ILectureAnalytics> lectureAnalyticsProvider,
      Provider<IDownloadManager> iDownloadManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UdemyApplication> applicationProvider, Provider<LectureModel> lectureModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.iDownloadManagerProvider = iDownloadManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  /**
   * Sets the field directly, so it must stay non-private and in the same package.
   */
  @Override
  public void injectMembers(PDFLectureViewModel instance) {
    com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
  }

  public static void injectDownloadManager(PDFLectureViewModel instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * Used to send the analytics event after a PDF is saved.
   */
  public static void injectApplication(PDFLectureViewModel instance, UdemyApplication application) {
    instance.application = application;
  }

  /**
   * Used to read the lecture again when a LectureUpdatedEvent arrives.
   */
  public static void injectLectureModel(PDFLectureViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
