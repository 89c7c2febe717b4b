package com.veltaren.android.event.coursetaking

/**
 * Asks the course-taking screen to refresh: its course (progress, toolbar) and its lecture list.
 */
class CourseTakingEvent(val refreshCourse: Boolean, val refreshLectures: Boolean)
