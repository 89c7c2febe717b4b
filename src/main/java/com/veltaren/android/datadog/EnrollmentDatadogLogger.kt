package com.veltaren.android.datadog

import com.veltaren.android.analytics.datadog.PaymentDatadogLogger
import javax.inject.Inject

/**
 * Uses the "android.course.enrollment" service name.
 */
class EnrollmentDatadogLogger @Inject constructor() :
    AbstractDatadogLogger("android.course.enrollment") {
    fun logEnrollmentError(
        message: String?,
        billingType: PaymentDatadogLogger.BillingType,
        courseId: Long,
        errorCode: Int,
        details: Map<String, Any>?,
        isSubscription: Boolean,
        userId: Long?
    ) {
        logError(
            "enrollment failed: $message",
            null,
            mapOf(
                "billing_type" to billingType.name,
                "course_id" to courseId,
                "error_code" to errorCode,
                "subscription" to isSubscription,
                "user_id" to userId
            ) + (details ?: emptyMap())
        )
    }
}
