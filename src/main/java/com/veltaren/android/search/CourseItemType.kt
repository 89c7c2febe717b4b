package com.veltaren.android.search

/**
 * Where a course row of a list comes from: a course search, or a discovery list (e.g. a badge's
 * courses).
 */
enum class CourseItemType {
    /**
     * addCourseModels takes this to say where its rows come from.
     */
    SEARCH, DISCOVERY
}
