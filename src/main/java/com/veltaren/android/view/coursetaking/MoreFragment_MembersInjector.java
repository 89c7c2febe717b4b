package com.veltaren.android.view.coursetaking;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.coursetaking.CourseTakingNavigator;
import com.veltaren.android.helper.SharingHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for MoreFragment. Two EventBus providers are held, and the field is set from the
 * second one.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SharingHelper> sharingHelperProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider2;

  private final Provider<CourseTakingNavigator> courseTakingNavigatorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MoreFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UdemyApplication> udemyApplicationProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider, Provider<EventBus> eventBusProvider2,
      Provider<CourseTakingNavigator> courseTakingNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.udemyApplicationProvider = udemyApplicationProvider;
    this.injectorProvider = injectorProvider;
    this.sharingHelperProvider = sharingHelperProvider;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.courseTakingNavigatorProvider = courseTakingNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Field order follows the @Inject declarations in MoreFragment. Every value comes from a fresh
    // provider call.
    injectSharingHelper(instance, sharingHelperProvider.get());
    injectCourseAnalytics(instance, courseAnalyticsProvider.get());
    // Uses eventBusProvider2, not eventBusProvider, for the fragment's eventBus field.
    injectEventBus(instance, eventBusProvider2.get());
    injectCourseTakingNavigator(instance, courseTakingNavigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectSharingHelper(MoreFragment instance, SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }

  public static void injectCourseAnalytics(MoreFragment instance, CourseAnalytics courseAnalytics) {
    instance.courseAnalytics = courseAnalytics;
  }

  public static void injectEventBus(MoreFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCourseTakingNavigator(MoreFragment instance,
      CourseTakingNavigator courseTakingNavigator) {
    instance.courseTakingNavigator = courseTakingNavigator;
  }

  public static void injectAppPreferences(MoreFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
