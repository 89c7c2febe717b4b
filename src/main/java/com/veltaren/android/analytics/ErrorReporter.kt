package com.veltaren.android.analytics

import timber.log.Timber

/**
 * Reports a numbered problem the app met (a missing price, an unreachable service, ...) to the app's log, where
 * the crash and log services pick it up; the number says which problem.
 */
object ErrorReporter {

    /**
     * Never thrown; it only gives the log an error with a stack trace. Example: code 5 and course
     * 42 read "Reported error 5 for course 42".
     */
    class ReportedError(code: Int, courseId: Long?) : RuntimeException(
        if (courseId == null) "Reported error $code" else "Reported error $code for course $courseId"
    )

    @JvmStatic
    fun report(code: Int) {
        /**
         * Logged at error level through whatever Timber trees are planted.
         */
        Timber.e(ReportedError(code, null))
    }

    @JvmStatic
    fun reportCourse(code: Int, courseId: Long) {
        Timber.e(ReportedError(code, courseId))
    }
}
