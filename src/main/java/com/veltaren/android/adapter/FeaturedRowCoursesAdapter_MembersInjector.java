package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeaturedRowCoursesAdapter_MembersInjector implements MembersInjector<FeaturedRowCoursesAdapter> {
  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  public FeaturedRowCoursesAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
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

  public static void injectEventBus(FeaturedRowCoursesAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseModel(FeaturedRowCoursesAdapter instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  /**
   * Sets the discovery configuration; it is assigned like every other field here, with no null
   * check.
   */
  public static void injectDiscoveryConfiguration(FeaturedRowCoursesAdapter instance,
      DiscoveryConfiguration discoveryConfiguration) {
    instance.discoveryConfiguration = discoveryConfiguration;
  }
}
