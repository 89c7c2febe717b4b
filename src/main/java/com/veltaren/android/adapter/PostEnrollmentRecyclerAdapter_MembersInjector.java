package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the course-row fields the post-enrolment list shares with the featured rows.
 */
public final class PostEnrollmentRecyclerAdapter_MembersInjector implements MembersInjector<PostEnrollmentRecyclerAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  public PostEnrollmentRecyclerAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert funnelTrackingHelperProvider != null;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
  }

  public static MembersInjector<PostEnrollmentRecyclerAdapter> create(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    return new PostEnrollmentRecyclerAdapter_MembersInjector(applicationProvider, funnelTrackingHelperProvider, courseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PostEnrollmentRecyclerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }
}
