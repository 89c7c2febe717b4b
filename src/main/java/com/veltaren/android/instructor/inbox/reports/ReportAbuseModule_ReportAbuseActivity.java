package com.veltaren.android.instructor.inbox.reports;

import dagger.android.AndroidInjector;

public abstract class ReportAbuseModule_ReportAbuseActivity {

    /**
     * Subcomponent that injects ReportAbuseActivity, created through its AndroidInjector factory.
     */
    public interface ReportAbuseActivitySubcomponent extends AndroidInjector<ReportAbuseActivity> {

        interface Factory extends AndroidInjector.Factory<ReportAbuseActivity> {
        }
    }
}
