package com.veltaren.android.coursetakingnew.overview

/**
 * UNKNOWN is kept as a separate value apart from the named lecture types.
 */
enum class LectureKind {
    VIDEO,
    QUIZ,
    ARTICLE,
    ASSIGNMENT,
    CODING_EXERCISE,
    PRACTICE_TEST,
    UNKNOWN
}
