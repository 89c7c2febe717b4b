package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.ScreenAnalytics;
import com.veltaren.android.client.CLPDataManager;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CourseLandingRecommendationsFragment_MembersInjector implements MembersInjector<CourseLandingRecommendationsFragment> {
  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<CLPDataManager> clpDataManagerProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  /**
   * The providers are stored in constructor order, so the component must pass them in this same
   * order.
   */
  public CourseLandingRecommendationsFragment_MembersInjector(Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider,
      Provider<CLPDataManager> clpDataManagerProvider, Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.clpDataManagerProvider = clpDataManagerProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.courseModelProvider = courseModelProvider;
  }

  /**
   * Direct field writes, so these fields must stay non-private, and the fragment reads them only
   * after inject is called in onViewReady.
   */
  public static void injectClpDataManager(CourseLandingRecommendationsFragment instance,
      CLPDataManager clpDataManager) {
    instance.clpDataManager = clpDataManager;
  }

  public static void injectJobExecuter(CourseLandingRecommendationsFragment instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectCourseModel(CourseLandingRecommendationsFragment instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }
}
