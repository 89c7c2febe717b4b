package com.veltaren.android.data.model

import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.shopping.ShoppingBucketType

/**
 * A course in one of the lists of the user's shopping session (a data class: the see-all list
 * replaces an item's course with the enrolled one by copy).
 */
data class ShoppingItem(
    val id: Long,
    val course: Course,
    val bucketType: ShoppingBucketType,
)
