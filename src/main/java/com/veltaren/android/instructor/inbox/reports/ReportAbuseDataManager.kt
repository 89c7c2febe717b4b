package com.veltaren.android.instructor.inbox.reports

import com.veltaren.android.instructor.core.api.InstructorApiClient

/**
 * Holds only the client; the view model calls it directly.
 */
class ReportAbuseDataManager(val client: InstructorApiClient)
