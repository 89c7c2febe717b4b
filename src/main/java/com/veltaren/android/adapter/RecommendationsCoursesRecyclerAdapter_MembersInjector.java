package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter's application, funnelTrackingHelper and courseAnalytics fields in that order.
 * Each provider's get() runs once per injection.
 */
public final class RecommendationsCoursesRecyclerAdapter_MembersInjector implements MembersInjector<RecommendationsCoursesRecyclerAdapter> {

  private final Provider<UdemyApplication>   applicationProvider;
  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;
  private final Provider<CourseAnalytics>    courseAnalyticsProvider;

  public RecommendationsCoursesRecyclerAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider, Provider<CourseAnalytics> courseAnalyticsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
    // later, when injectMembers calls get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert funnelTrackingHelperProvider != null;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
  }

  public static MembersInjector<RecommendationsCoursesRecyclerAdapter> create(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider, Provider<CourseAnalytics> courseAnalyticsProvider) {
    return new RecommendationsCoursesRecyclerAdapter_MembersInjector(applicationProvider, funnelTrackingHelperProvider,
        courseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RecommendationsCoursesRecyclerAdapter recommendationsCoursesRecyclerAdapter) {
    // A null target is rejected before any of the three fields is set.
    if (recommendationsCoursesRecyclerAdapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    recommendationsCoursesRecyclerAdapter.application = applicationProvider.get();
    recommendationsCoursesRecyclerAdapter.funnelTrackingHelper = funnelTrackingHelperProvider.get();
    recommendationsCoursesRecyclerAdapter.courseAnalytics = courseAnalyticsProvider.get();
  }

}
