package com.veltaren.android.dao.model;

import com.veltaren.android.analytics.CourseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for Course; it sets only the courseAnalytics field.
 */
public final class Course_MembersInjector implements MembersInjector<Course> {
    private final Provider<CourseAnalytics> courseAnalyticsProvider;

    public Course_MembersInjector(Provider<CourseAnalytics> courseAnalyticsProvider) {
        this.courseAnalyticsProvider = courseAnalyticsProvider;
    }

    public static MembersInjector<Course> create(Provider<CourseAnalytics> courseAnalyticsProvider) {
        return new Course_MembersInjector(courseAnalyticsProvider);
    }

    @Override
    public void injectMembers(Course instance) {
        // get() is called on each injection, so the provider's scope decides whether instances
        // share one CourseAnalytics.
        injectCourseAnalytics(instance, courseAnalyticsProvider.get());
    }

    /**
     * Writes the field directly, so Course.courseAnalytics must not be private.
     */
    public static void injectCourseAnalytics(Course instance, CourseAnalytics courseAnalytics) {
        instance.courseAnalytics = courseAnalytics;
    }
}
