package com.veltaren.android.instructor.inbox.reports

import com.veltaren.android.instructor.core.BaseNavigator
import com.veltaren.android.helper.ZendeskHelper

/**
 * The help helper passed in is not used by this class.
 */
class ReportsNavigator constructor(
    reportAbuseActivity: ReportAbuseActivity,
    zendeskHelper: ZendeskHelper
) : BaseNavigator(reportAbuseActivity)
