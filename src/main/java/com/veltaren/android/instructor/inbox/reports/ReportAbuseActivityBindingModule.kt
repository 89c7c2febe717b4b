package com.veltaren.android.instructor.inbox.reports

/**
 * Declares no bindings of its own.
 */
class ReportAbuseActivityBindingModule
