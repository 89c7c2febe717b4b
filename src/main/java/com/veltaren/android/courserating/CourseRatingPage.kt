package com.veltaren.android.courserating

/**
 * Each value is the zero-based position of that rating panel.
 */
enum class CourseRatingPage(val value: Int) {
    StarRatingPanel(0),
    CourseIssuePanel(1),
    RatingCommentPanel(2)
}
