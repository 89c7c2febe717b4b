package com.veltaren.android.instructor.inbox.reports

/**
 * Tells the fragment to show an indeterminate progress dialog.
 */
object ReportSendingEvent : ReportAbuseEvent()
