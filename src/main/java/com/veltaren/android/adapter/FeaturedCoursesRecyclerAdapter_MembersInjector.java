package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for FeaturedCoursesRecyclerAdapter. It holds two EventBus and two
 * CourseAnalytics providers, one pair for each class in the hierarchy that declares those fields.
 */
public final class FeaturedCoursesRecyclerAdapter_MembersInjector implements MembersInjector<FeaturedCoursesRecyclerAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  /**
   * Second EventBus provider, kept apart from eventBusProvider because it fills a different
   * declaring class's field.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<CourseAnalytics> courseAnalyticsProvider2;

  public FeaturedCoursesRecyclerAdapter_MembersInjector(
      Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<EventBus> eventBusProvider2, Provider<CourseAnalytics> courseAnalyticsProvider2) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.courseAnalyticsProvider2 = courseAnalyticsProvider2;
  }

  /**
   * Only eventBus and courseAnalytics have setters on this class; the other providers feed fields
   * that belong to other classes.
   */
  public static void injectEventBus(FeaturedCoursesRecyclerAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseAnalytics(FeaturedCoursesRecyclerAdapter instance,
      CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }
}
