package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ICurriculumAnalytics;
import com.veltaren.android.analytics.ILectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.IDownloadManager;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields of CurriculumLectureViewModel.
 */
public final class CurriculumLectureViewModel_MembersInjector
    implements MembersInjector<CurriculumLectureViewModel> {
  /**
   * Held for the event bus field. No setter for it appears in this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ICurriculumAnalytics> curriculumAnalyticsProvider;

  private final Provider<ILectureAnalytics> lectureAnalyticsProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is created until injection.
   */
  public CurriculumLectureViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ICurriculumAnalytics> curriculumAnalyticsProvider,
      Provider<ILectureAnalytics> lectureAnalyticsProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.curriculumAnalyticsProvider = curriculumAnalyticsProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.applicationProvider = applicationProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(CurriculumLectureViewModel instance) {
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectCurriculumAnalytics(instance, curriculumAnalyticsProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly, so those fields must stay non-private.
   */
  public static void injectCurriculumAnalytics(
      CurriculumLectureViewModel instance, ICurriculumAnalytics curriculumAnalytics) {
    instance.curriculumAnalytics = curriculumAnalytics;
  }

  public static void injectLectureAnalytics(
      CurriculumLectureViewModel instance, ILectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectLectureModel(
      CurriculumLectureViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectApplication(
      CurriculumLectureViewModel instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectDownloadManager(
      CurriculumLectureViewModel instance, IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
