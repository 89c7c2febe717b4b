package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.CourseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoursesRecyclerAdapter_MembersInjector implements MembersInjector<MyCoursesRecyclerAdapter> {

  private final Provider<UdemyApplication> applicationProvider;
  private final Provider<CourseAnalytics>  courseAnalyticsProvider;

  public MyCoursesRecyclerAdapter_MembersInjector(Provider<UdemyApplication> applicationProvider,
                                                  Provider<CourseAnalytics> courseAnalyticsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert courseAnalyticsProvider != null;
    this.courseAnalyticsProvider = courseAnalyticsProvider;
  }

  public static MembersInjector<MyCoursesRecyclerAdapter> create(Provider<UdemyApplication> applicationProvider,
      Provider<CourseAnalytics> courseAnalyticsProvider) {
    return new MyCoursesRecyclerAdapter_MembersInjector(applicationProvider, courseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyCoursesRecyclerAdapter myCoursesRecyclerAdapter) {
    // A null target is rejected before any field is set.
    if (myCoursesRecyclerAdapter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    myCoursesRecyclerAdapter.application = applicationProvider.get();
      myCoursesRecyclerAdapter.courseAnalytics = courseAnalyticsProvider.get();
  }

  /**
   * Static helpers set one field each, for callers that inject fields one at a time.
   */
  public static void injectUdemyApplication(MyCoursesRecyclerAdapter instance, Provider<UdemyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectCourseAnalytics(MyCoursesRecyclerAdapter instance, Provider<CourseAnalytics> courseAnalyticsProvider) {
    instance.courseAnalytics = courseAnalyticsProvider.get();
  }
}
