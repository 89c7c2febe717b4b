package com.veltaren.android.instructor.inbox.reports

/**
 * Sealed so that the fragment's when covers every event type.
 */
sealed class ReportAbuseEvent
