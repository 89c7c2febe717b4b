package com.veltaren.android.courserating

/**
 * Each issue maps to a fixed integer value, so renumbering changes what the value means.
 */
enum class CourseIssue(val value: Int) {
    HardToSee(1),
    VideoTooLong(2),
    ContentUnsupported(3),
    DesktopNeeded(4)
}
