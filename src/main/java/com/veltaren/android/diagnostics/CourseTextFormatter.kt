package com.veltaren.android.diagnostics

import android.content.Context
import com.veltaren.android.R
import com.veltaren.android.dao.model.Course

/**
 * Lines of text the course cards show under a course's title.
 */
object CourseTextFormatter {

    /** A video quality as the player's quality label shows it, e.g. "720p" (automatic for an unknown one). */
    @JvmStatic
    fun formatQuality(quality: com.veltaren.android.data.model.asset.VideoQuality, context: Context): String =
        if (quality.resolution > 0) "${quality.resolution}p" else context.getString(com.veltaren.android.R.string.auto)

    /**
     * The course's instructors, "By A, B", or an empty line when the course names none.
     */
    @JvmStatic
    fun instructorsText(course: Course, context: Context): String {
        // A null display string and an empty one are both treated as "no instructors".
        val instructors = course.allInstructorsAsDisplayString
        // An empty result is what lets format() drop the instructors part altogether.
        return if (instructors.isNullOrEmpty()) "" else context.getString(R.string.course_by_instructors, instructors)
    }

    /**
     * The card's subtitle: the instructors, then the course's content summary (e.g. "12 hours")
     * when the course has one.
     */
    @JvmStatic
    fun format(course: Course, context: Context): String {
        val instructors = instructorsText(course, context)
        val contentInfo = course.contentInfo
        // Empty parts are dropped before joining, so no separator is left dangling. Instructors X
        // with "12 hours" gives "X · 12 hours", only "12 hours" gives "12 hours", and neither
        // gives "".
        return listOf(instructors, contentInfo).filter { !it.isNullOrEmpty() }.joinToString(" · ")
    }
}
