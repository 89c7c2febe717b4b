package com.veltaren.android.courserating

/**
 * UNSELECTED keeps value null so "no answer" stays apart from a false answer.
 */
enum class CourseMobileWatch(val value: Boolean?) {
    UNSELECTED(null),
    HARD(false),
    EASY(true)
}
