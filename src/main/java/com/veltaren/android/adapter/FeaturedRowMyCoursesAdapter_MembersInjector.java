package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of a FeaturedRowMyCoursesAdapter from the providers held here,
 * one get() per field on each injection.
 */
public final class FeaturedRowMyCoursesAdapter_MembersInjector implements MembersInjector<FeaturedRowMyCoursesAdapter> {
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;
  private final Provider<CourseAnalytics> courseAnalyticsProvider;
  private final Provider<EventBus> eventBusProvider;
  
  /**
   * Each provider is asserted non-null, so the check runs only when assertions are enabled;
   * otherwise a null provider fails later at injectMembers.
   */
  public FeaturedRowMyCoursesAdapter_MembersInjector(Provider<UdemyApplication> udemyApplicationProvider, Provider<FunnelTrackingHelper> funnelTrackingHelperProvider, Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider) {  
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert funnelTrackingHelperProvider != null;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FeaturedRowMyCoursesAdapter> create(Provider<UdemyApplication> udemyApplicationProvider, Provider<FunnelTrackingHelper> funnelTrackingHelperProvider, Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider) {  
    return new FeaturedRowMyCoursesAdapter_MembersInjector(udemyApplicationProvider, funnelTrackingHelperProvider, courseAnalyticsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FeaturedRowMyCoursesAdapter instance) {  
    // Rejects a null target up front with a clear message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether two injected adapters share an instance
    // depends on the provider's scope.
    instance.application = udemyApplicationProvider.get();
    instance.funnelTrackingHelper = funnelTrackingHelperProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
  
}
