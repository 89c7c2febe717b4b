package com.veltaren.android.subview;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment_MembersInjector;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fragment's own fields and the inherited event bus and application fields.
 */
public final class CourseLandingAboutCourseFragment_MembersInjector implements MembersInjector<CourseLandingAboutCourseFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UdemyApplication> udemyApplicationProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<CourseAnalytics> courseAnalyticsProvider;

  /**
   * The asserts only run when assertions are enabled. Otherwise a null provider is accepted here
   * and fails later, on the first injection.
   */
  public CourseLandingAboutCourseFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<CourseModel> courseModelProvider, Provider<CourseAnalytics> courseAnalyticsProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert courseModelProvider != null;
    this.courseModelProvider = courseModelProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
  }

  public static MembersInjector<CourseLandingAboutCourseFragment> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<CourseModel> courseModelProvider, Provider<CourseAnalytics> courseAnalyticsProvider) {  
      return new CourseLandingAboutCourseFragment_MembersInjector(eventBusProvider, udemyApplicationProvider, courseModelProvider, courseAnalyticsProvider);
  }

  @Override
  public void injectMembers(CourseLandingAboutCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own. udemyApplicationProvider is read twice:
    // once for the inherited application field and once for udemyApplication.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);     instance.application = udemyApplicationProvider.get();
    instance.courseModel = courseModelProvider.get();
    instance.courseAnalytics = courseAnalyticsProvider.get();
    instance.udemyApplication = udemyApplicationProvider.get();
  }

  /**
   * These single-field setters match the form of injectEventBus, which this injector calls for the
   * base class.
   */
  public static void injectCourseModel(CourseLandingAboutCourseFragment instance, Provider<CourseModel> courseModelProvider) {
    instance.courseModel = courseModelProvider.get();
  }

  public static void injectCourseAnalytics(CourseLandingAboutCourseFragment instance, Provider<CourseAnalytics> courseAnalyticsProvider) {
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }

  public static void injectUdemyApplication(CourseLandingAboutCourseFragment instance, Provider<UdemyApplication> udemyApplicationProvider) {
    instance.udemyApplication = udemyApplicationProvider.get();
  }
}
