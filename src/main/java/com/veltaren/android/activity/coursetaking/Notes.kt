package com.veltaren.android.activity.coursetaking

/**
 * Selects whether the notes fragment shows the notes for one lecture or for the whole course.
 */
enum class Notes {
    LECTURE_NOTES,
    COURSE_NOTES
}
