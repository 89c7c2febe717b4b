package com.veltaren.android.dao.model

/**
 * The enrolment states of a [Course] under the names the price states and the cart ask for, read from the
 * course's stored flags (a flag the server left out counts as false).
 */
fun Course.isUserSubscribed(): Boolean = getIsUserSubscribed() == true

/**
 * A flag the server left out is null and reads as false, as with the other flags.
 */
fun Course.isEnrollmentEnabled(): Boolean = getIsEnrollmentEnabled() == true

fun Course.isPaid(): Boolean = getIsPaid() == true

/**
 * A course the user may enrol in through the subscription they hold, and is not enrolled in yet.
 */
fun Course.isSubscribable(): Boolean = getIsInUserSubscription() && !isUserSubscribed()

/**
 * The price states under the name their callers reach them by: `CoursePriceInfos.calcPriceInfo(course)`.
 */
object CoursePriceInfos {
    // @JvmStatic lets Java callers write CoursePriceInfos.calcPriceInfo(course) without going
    // through INSTANCE.
    @JvmStatic
    fun calcPriceInfo(course: Course): CoursePriceInfo = course.calcPriceInfo()
}
