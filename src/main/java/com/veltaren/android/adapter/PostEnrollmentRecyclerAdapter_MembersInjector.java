package com.veltaren.android.adapter;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.interfaces.DiscoveryConfiguration;
import com.veltaren.android.util.FunnelTrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds eight providers but only offers static setters for two fields; the other providers match
 * dependencies of types further up the adapter hierarchy.
 */
public final class PostEnrollmentRecyclerAdapter_MembersInjector implements MembersInjector<PostEnrollmentRecyclerAdapter> {
  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<FunnelTrackingHelper> funnelTrackingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<DiscoveryConfiguration> discoveryConfigurationProvider;

  /**
   * A second DiscoveryConfiguration provider, kept separate from the one above because each fills
   * a different field.
   */
  private final Provider<DiscoveryConfiguration> secondaryDiscoveryConfigurationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PostEnrollmentRecyclerAdapter_MembersInjector(
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<FunnelTrackingHelper> funnelTrackingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<DiscoveryConfiguration> discoveryConfigurationProvider,
      Provider<DiscoveryConfiguration> secondaryDiscoveryConfigurationProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.funnelTrackingHelperProvider = funnelTrackingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.courseModelProvider = courseModelProvider;
    this.discoveryConfigurationProvider = discoveryConfigurationProvider;
    this.secondaryDiscoveryConfigurationProvider = secondaryDiscoveryConfigurationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Writes the field directly, so the field must not be private; a null argument is stored
   * unchanged.
   */
  public static void injectDiscoveryConfiguration(PostEnrollmentRecyclerAdapter instance,
      DiscoveryConfiguration discoveryConfiguration) {
    instance.discoveryConfiguration = discoveryConfiguration;
  }

  /**
   * Same direct field write as above, applied to the preferences field.
   */
  public static void injectAppPreferences(PostEnrollmentRecyclerAdapter instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
