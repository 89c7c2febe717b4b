package com.veltaren.android.cast;

import com.veltaren.android.analytics.ChromecastAnalytics;
import com.veltaren.android.client.VideoDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the six CastManager fields from their providers; each get runs once per injectMembers
 * call.
 */
public final class CastManager_MembersInjector implements MembersInjector<CastManager> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<ChromecastAnalytics> chromecastAnalyticsProvider;

  private final Provider<VideoDataManager> videoDataManagerProvider;

  public CastManager_MembersInjector(Provider<JobExecuter> jobExecuterProvider,
      Provider<EventBus> eventBusProvider, Provider<LectureModel> lectureModelProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<ChromecastAnalytics> chromecastAnalyticsProvider,
      Provider<VideoDataManager> videoDataManagerProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.eventBusProvider = eventBusProvider;
    this.lectureModelProvider = lectureModelProvider;
    this.courseModelProvider = courseModelProvider;
    this.chromecastAnalyticsProvider = chromecastAnalyticsProvider;
    this.videoDataManagerProvider = videoDataManagerProvider;
  }

  /**
   * Calls get on every provider each time, so a non-scoped binding yields a new object per
   * injected instance.
   */
  @Override
  public void injectMembers(CastManager instance) {
    instance.jobExecuter = jobExecuterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.lectureModel = lectureModelProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.chromecastAnalytics = chromecastAnalyticsProvider.get();
    instance.videoDataManager = videoDataManagerProvider.get();
  }

  /**
   * The static setters below let one field be set without a provider, for example when building
   * CastManager by hand.
   */
  public static void injectJobExecuter(CastManager instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectEventBus(CastManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLectureModel(CastManager instance, LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }

  public static void injectCourseModel(CastManager instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectChromecastAnalytics(CastManager instance,
      ChromecastAnalytics chromecastAnalytics) {
    instance.chromecastAnalytics = chromecastAnalytics;
  }

  public static void injectVideoDataManager(CastManager instance,
      VideoDataManager videoDataManager) {
    instance.videoDataManager = videoDataManager;
  }
}
