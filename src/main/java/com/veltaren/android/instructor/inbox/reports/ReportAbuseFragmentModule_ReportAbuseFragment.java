package com.veltaren.android.instructor.inbox.reports;

import dagger.android.AndroidInjector;

public abstract class ReportAbuseFragmentModule_ReportAbuseFragment {

    /**
     * Subcomponent that injects ReportAbuseFragment. Its factory is how the dispatching injector
     * creates it.
     */
    public interface ReportAbuseFragmentSubcomponent extends AndroidInjector<ReportAbuseFragment> {

        interface Factory extends AndroidInjector.Factory<ReportAbuseFragment> {
        }
    }
}
