package com.veltaren.android.instructor.inbox.filter;

import com.veltaren.android.instructor.core.analytics.InstructorAnalytics;
import com.veltaren.android.instructor.core.data.CourseDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for QaFilterFragment. It carries the base fragment's analytics provider first and adds
 * CourseDataManager.
 */
public final class QaFilterFragment_MembersInjector implements MembersInjector<QaFilterFragment> {
    private final Provider<InstructorAnalytics> instructorAnalyticsProvider;
    private final Provider<CourseDataManager> courseDataManagerProvider;

    public QaFilterFragment_MembersInjector(Provider<InstructorAnalytics> instructorAnalyticsProvider, Provider<CourseDataManager> courseDataManagerProvider) {
        this.instructorAnalyticsProvider = instructorAnalyticsProvider;
        this.courseDataManagerProvider = courseDataManagerProvider;
    }

    @Override
    public void injectMembers(QaFilterFragment instance) {
        injectCourseDataManager(instance, courseDataManagerProvider.get());
    }

    /**
     * Sets only the subclass field. Analytics is set through the base fragment's injector.
     */
    public static void injectCourseDataManager(QaFilterFragment instance, CourseDataManager courseDataManager) {
        instance.courseDataManager = courseDataManager;
    }
}
