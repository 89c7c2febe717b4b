package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for FeaturedCoursesRecyclerAdapter: the three fields it inherits from
 * FeaturedRowCoursesAdapter and its own event bus.
 */
public final class FeaturedCoursesRecyclerAdapter_MembersInjector implements MembersInjector<FeaturedCoursesRecyclerAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  public FeaturedCoursesRecyclerAdapter_MembersInjector(
      Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FeaturedCoursesRecyclerAdapter> create(
      Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider) {
    return new FeaturedCoursesRecyclerAdapter_MembersInjector(applicationProvider, funnelTrackingHelperProvider,
        courseAnalyticsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FeaturedCoursesRecyclerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(FeaturedCoursesRecyclerAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseAnalytics(FeaturedCoursesRecyclerAdapter instance,
      CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }
}
