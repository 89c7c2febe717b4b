package com.veltaren.android.data.model

import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

/**
 * A course in one of the lists of the user's shopping session (a data class: the see-all list
 * replaces an item's course with the enrolled one by copy).
 */
data class ShoppingItem(
    val id: Long,
    val course: Course,
    val bucketType: ShoppingBucketType,
) {
    /**
     * When the course's current discount ends (its campaign's end), or null when it has none.
     */
    val discountEndDate: Instant?
        get() = course.campaignEndDate?.let { DateTimeUtils.toInstant(it) }
}
