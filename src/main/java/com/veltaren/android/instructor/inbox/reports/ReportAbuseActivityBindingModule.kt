package com.veltaren.android.instructor.inbox.reports

/**
 * Declares no bindings of its own.
 */
class ReportAbuseActivityBindingModule {

    /** The host activity is the listener told when a report has been sent. */
    fun reportSentListener(activity: ReportAbuseActivity): ReportSentListener = activity
}
