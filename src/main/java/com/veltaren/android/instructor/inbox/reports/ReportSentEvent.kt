package com.veltaren.android.instructor.inbox.reports

/**
 * Tells the fragment to ask its host to show the confirmation.
 */
object ReportSentEvent : ReportAbuseEvent()
