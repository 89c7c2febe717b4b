package com.veltaren.android.instructor.inbox.reports

/**
 * Tells the fragment to show a network failure message.
 */
object ReportErrorEvent : ReportAbuseEvent()
