package com.veltaren.android.discover

import com.veltaren.android.cart.data.SourceObject
import com.veltaren.android.data.model.Course
import com.veltaren.android.data.model.core.PartialObject
import com.veltaren.android.data.model.course.ApiCourse

abstract class AbstractDiscoveryCourses<out T : PartialObject<ApiCourse, Course>>(
    val title: String,
    courses: List<T>,
    val viewType: DiscoveryCoursesViewType,
    val url: String,
    val sourceObjects: List<SourceObject>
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
