package com.veltaren.android.featured

import com.veltaren.android.discover.CourseListItem

/**
 * Told when a course of a featured list is clicked.
 */
interface FeaturedCourseListener {
    /**
     * The listener receives the whole list item, not only its id.
     */
    fun onCourseClicked(course: CourseListItem)
}
