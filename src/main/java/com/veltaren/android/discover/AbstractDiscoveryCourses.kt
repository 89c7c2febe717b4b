package com.veltaren.android.discover

import com.veltaren.android.cart.data.SourceObject
import com.veltaren.android.dao.model.Course
import com.veltaren.android.pricing.PriceState

abstract class AbstractDiscoveryCourses<out T : Course>(
    val title: String,
    courses: List<T>,
    val viewType: DiscoveryCoursesViewType,
    val url: String,
    val sourceObjects: List<SourceObject>,
    var priceState: PriceState = PriceState.LOADING
) {
    @Suppress("MemberVisibilityCanBePrivate")
    val courses = courses

    /**
     * Equality and hash use only the title, so two instances with different courses or URLs
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractDiscoveryCourses<*>) return false
        return title == other.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
