package com.veltaren.android.datadog

import javax.inject.Inject

/**
 * Uses the "android.course.enrollment" service name.
 */
class EnrollmentDatadogLogger @Inject constructor() :
    AbstractDatadogLogger("android.course.enrollment")
