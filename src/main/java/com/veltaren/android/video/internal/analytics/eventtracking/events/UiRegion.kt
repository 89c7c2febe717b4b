package com.veltaren.android.video.internal.analytics.eventtracking.events

/**
 * The ui_region says where in the UI the event occurred.
 */
sealed class UiRegion(val name: String) {
    /**
     * The name string is passed as is, not derived from the object name.
     */
    object CourseContent : UiRegion("course_content")
}
