package com.veltaren.android.viewmodel.coursetaking;

import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.cast.CastManager;
import com.veltaren.android.coursetaking.CourseTakingContext;
import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.viewmodel.LegacyViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects LectureContainerViewModel's eight fields. These match the fields it injects into itself
 * from its own constructor.
 */
public final class LectureContainerViewModel_MembersInjector implements MembersInjector<LectureContainerViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  private final Provider<CastManager> castManagerProvider;

  private final Provider<ExoplayerManager> exoplayerManagerProvider;

  private final Provider<CourseTakingContext> courseTakingContextProvider;

  private final Provider<CourseTakingDataManager> courseTakingDataManagerProvider;

  public LectureContainerViewModel_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider, Provider<LectureModel> lectureModelProvider,
      Provider<LectureAnalytics> lectureAnalyticsProvider, Provider<CastManager> castManagerProvider,
      Provider<ExoplayerManager> exoplayerManagerProvider,
      Provider<CourseTakingContext> courseTakingContextProvider,
      Provider<CourseTakingDataManager> courseTakingDataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
    this.castManagerProvider = castManagerProvider;
    this.exoplayerManagerProvider = exoplayerManagerProvider;
    this.courseTakingContextProvider = courseTakingContextProvider;
    this.courseTakingDataManagerProvider = courseTakingDataManagerProvider;
  }

  @Override
  public void injectMembers(LectureContainerViewModel instance) {
    // The inherited event bus goes through the LegacyViewModel injector, then the subclass fields
    // follow in declaration order.
    LegacyViewModel_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectCourseModel(instance, courseModelProvider.get());
    injectLectureModel(instance, lectureModelProvider.get());
    injectLectureAnalytics(instance, lectureAnalyticsProvider.get());
    injectCastManager(instance, castManagerProvider.get());
    injectExoplayerManager(instance, exoplayerManagerProvider.get());
    injectCourseTakingContext(instance, courseTakingContextProvider.get());
    injectCourseTakingDataManager(instance, courseTakingDataManagerProvider.get());
  }

  /**
   * These setters write package-visible fields directly, so the view model's fields must stay
   * non-private.
   */
  public static void injectCourseModel(LectureContainerViewModel instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectLectureModel(LectureContainerViewModel instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectLectureAnalytics(LectureContainerViewModel instance,
      LectureAnalytics lectureAnalytics) {
    instance.lectureAnalytics = lectureAnalytics;
  }

  public static void injectCastManager(LectureContainerViewModel instance,
      CastManager castManager) {
    instance.castManager = castManager;
  }

  public static void injectExoplayerManager(LectureContainerViewModel instance,
      ExoplayerManager exoplayerManager) {
    instance.exoplayerManager = exoplayerManager;
  }

  public static void injectCourseTakingContext(LectureContainerViewModel instance,
      CourseTakingContext courseTakingContext) {
    instance.courseTakingContext = courseTakingContext;
  }

  public static void injectCourseTakingDataManager(LectureContainerViewModel instance,
      CourseTakingDataManager courseTakingDataManager) {
    instance.courseTakingDataManager = courseTakingDataManager;
  }
}
