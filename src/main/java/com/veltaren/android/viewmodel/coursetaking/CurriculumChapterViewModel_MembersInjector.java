package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected fields of CurriculumChapterViewModel one field at a time.
 */
public final class CurriculumChapterViewModel_MembersInjector
    implements MembersInjector<CurriculumChapterViewModel> {
  /**
   * The event bus provider is held, but no inject method for it appears here, so that field is set
   * elsewhere.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public CurriculumChapterViewModel_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<LectureModel> lectureModelProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
  }

  @Override
  public void injectMembers(CurriculumChapterViewModel instance) {
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, which is why the field cannot be private.
   */
  public static void injectLectureModel(
      CurriculumChapterViewModel instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectLectureAnalytics(
      CurriculumChapterViewModel instance, LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }
}
