package com.veltaren.android.instructor.inbox.filter;

import com.veltaren.android.instructor.core.analytics.InstructorAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects InstructorAnalytics into BaseFilterFragment. Subclass injectors repeat this provider as
 * their first argument.
 */
public final class BaseFilterFragment_MembersInjector implements MembersInjector<BaseFilterFragment> {
    private final Provider<InstructorAnalytics> instructorAnalyticsProvider;

    public BaseFilterFragment_MembersInjector(Provider<InstructorAnalytics> instructorAnalyticsProvider) {
        this.instructorAnalyticsProvider = instructorAnalyticsProvider;
    }

    @Override
    public void injectMembers(BaseFilterFragment instance) {
        injectInstructorAnalytics(instance, instructorAnalyticsProvider.get());
    }

    /**
     * Assigns the field directly, so it must stay accessible from this package.
     */
    public static void injectInstructorAnalytics(BaseFilterFragment instance, InstructorAnalytics instructorAnalytics) {
        instance.instructorAnalytics = instructorAnalytics;
    }
}
