package com.veltaren.android.analytics

/**
 * An enrolment started from a list: how ([type], e.g. "direct", or the source "cart"), where
 * ([location]), which course and its rating.
 */
class CourseEnrollmentEvent(
    val type: String,
    val location: Location,
    val courseId: Long,
    val rating: String?,
) {
    /**
     * Stores the enum's value, e.g. Direct gives "direct".
     */
    constructor(type: EnrollmentType, location: Location, courseId: Long, rating: String?) :
        this(type.value, location, courseId, rating)

    /**
     * The source name, lowercased with the root locale, e.g. CART gives "cart".
     */
    constructor(source: EnrollmentType.EnrollmentSource, location: Location, courseId: Long, rating: String?) :
        this(source.name.lowercase(), location, courseId, rating)
}
