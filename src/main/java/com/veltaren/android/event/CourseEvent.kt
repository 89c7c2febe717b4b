package com.veltaren.android.event

/**
 * Base of the events about a course the user is taking (posted on the app's event bus).
 */
open class CourseEvent
