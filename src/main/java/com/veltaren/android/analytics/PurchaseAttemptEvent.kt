package com.veltaren.android.analytics

/**
 * Mutable rating takes part in equals and hashCode; changing it changes equality.
 */
data class PurchaseAttemptEvent(
    val enrollmentType: EnrollmentType,
    val location: Location,
    val courseId: Long,
    var rating: String? = null
)
