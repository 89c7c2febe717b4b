package com.veltaren.android.instructor.inbox.reports;

import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for ReportAbuseFragment. The listener provider comes from the activity binding factory
 * above.
 */
public final class ReportAbuseFragment_MembersInjector implements MembersInjector<ReportAbuseFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;
    private final Provider<ReportAbuseViewModel> viewModelProvider;
    private final Provider<ReportSentListener> reportSentListenerProvider;

    public ReportAbuseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ReportAbuseViewModel> viewModelProvider, Provider<ReportSentListener> reportSentListenerProvider) {
        this.dispatchingAndroidInjector = provider;
        this.viewModelProvider = viewModelProvider;
        this.reportSentListenerProvider = reportSentListenerProvider;
    }

    @Override
    public void injectMembers(ReportAbuseFragment instance) {
        AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector.get());
        AbstractViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        injectReportSentListener(instance, reportSentListenerProvider.get());
    }

    /**
     * Stores the listener without a null check. The factory already rejects a null listener.
     */
    public static void injectReportSentListener(ReportAbuseFragment instance, ReportSentListener reportSentListener) {
        instance.sentListener = reportSentListener;
    }
}
