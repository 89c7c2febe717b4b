package com.veltaren.android.instructor.inbox.reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds ReportSentListener from the binding module, using the current
 * ReportAbuseActivity.
 */
public final class ReportAbuseActivityBindingModule_ReportSentListenerFactory implements Factory {
    private final ReportAbuseActivityBindingModule module;
    private final Provider<ReportAbuseActivity> activityProvider;

    @Override // javax.inject.Provider
    public Object get() {
        // Returns a new listener on each call. No result is cached here.
        return provideReportSentListener();
    }

    public ReportAbuseActivityBindingModule_ReportSentListenerFactory(ReportAbuseActivityBindingModule module, Provider<ReportAbuseActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public ReportSentListener provideReportSentListener() {
        // Resolves the activity from its provider at call time, so the listener is tied to
        // whichever activity instance the provider returns.
        return proxyReportSentListener(this.module, this.activityProvider.get());
    }

    public static ReportSentListener proxyReportSentListener(ReportAbuseActivityBindingModule instance, ReportAbuseActivity activity) {
        // Throws NullPointerException if the module method returns null, because the provides
        // method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.reportSentListener(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
