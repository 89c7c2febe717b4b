package com.veltaren.android.util;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the course model, job executer and analytics fields on FunnelTrackingHelper.
 */
public final class FunnelTrackingHelper_MembersInjector implements MembersInjector<FunnelTrackingHelper> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<BaseAnalytics> analyticsProvider;

  /**
   * Keeps the providers; the static inject methods do not use them.
   */
  public FunnelTrackingHelper_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<BaseAnalytics> analyticsProvider) {
    this.courseModelProvider = courseModelProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FunnelTrackingHelper> create(Provider<CourseModel> courseModelProvider,
      Provider<JobExecuter> jobExecuterProvider, Provider<BaseAnalytics> analyticsProvider) {
    return new FunnelTrackingHelper_MembersInjector(courseModelProvider, jobExecuterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FunnelTrackingHelper instance) {
    injectCourseModel(instance, courseModelProvider.get());
    injectJobExecuter(instance, jobExecuterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectCourseModel(FunnelTrackingHelper instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectJobExecuter(FunnelTrackingHelper instance, JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void injectAnalytics(FunnelTrackingHelper instance, BaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
