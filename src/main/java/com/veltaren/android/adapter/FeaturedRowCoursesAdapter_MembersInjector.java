package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedRowCoursesAdapter_MembersInjector implements MembersInjector<FeaturedRowCoursesAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  public FeaturedRowCoursesAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
  }

  public static MembersInjector<FeaturedRowCoursesAdapter> create(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    return new FeaturedRowCoursesAdapter_MembersInjector(applicationProvider, funnelTrackingHelperProvider, courseAnalyticsProvider);
  }

  @Override
  public void injectMembers(FeaturedRowCoursesAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }

  /**
   * Each static setter writes one field directly, so those fields must stay non-private and keep
   * their names.
   */
  public static void injectApplication(FeaturedRowCoursesAdapter instance,
      UdemyApplication application) {
    instance.application = application;
  }

  public static void injectFunnelTrackingHelper(FeaturedRowCoursesAdapter instance,
      FunnelTrackingHelper funnelTrackingHelper) {
    instance.funnelTrackingHelper = funnelTrackingHelper;
  }

  public static void injectCourseAnalytics(FeaturedRowCoursesAdapter instance,
      CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }
}
