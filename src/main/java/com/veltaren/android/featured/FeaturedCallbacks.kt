package com.veltaren.android.featured

import com.veltaren.android.dao.model.CourseCategory
import com.veltaren.android.dao.model.SimpleNameValuePair

/**
 * The host of a screen of featured courses: told of the screen's analytics events and of what the user picks.
 */
interface FeaturedCallbacks {
    /**
     * contextOverride may be null, and customValues are name/value pairs sent with the event.
     */
    fun onAnalyticsEvent(title: String, id: Long, customValues: List<SimpleNameValuePair>, contextOverride: String?)

    fun onCategorySelected(courseCategory: CourseCategory)

    /**
     * The course is identified by its title and id, not by a list item.
     */
    fun onCourseSelected(title: String, id: Long)

    /**
     * The user left the screen without picking anything.
     */
    fun onCancel()
}
