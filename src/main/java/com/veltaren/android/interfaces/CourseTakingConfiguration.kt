package com.veltaren.android.interfaces

import android.app.Activity

/**
 * What course taking does differently per app flavour: reviews, sharing a lecture, and the
 * course-taking settings.
 */
interface CourseTakingConfiguration {
    val reviewsEnabled: Boolean

    val showReviewsPromoFragment: Boolean

    val plusTestUserEmailPattern: String?

    /**
     * Whether course taking offers its settings ([openConfiguration]).
     */
    val isEnabled: Boolean

    /**
     * Offers the lecture of the course to other apps through the system's share sheet.
     */
    fun shareLecture(activity: Activity, courseId: Long, lectureId: Long)

    /**
     * Opens the course-taking settings for the lecture of the course.
     */
    fun openConfiguration(activity: Activity, courseId: Long, lectureId: Long)

    /**
     * The id of this course-taking session (one per process), for the player's analytics.
     */
    val sessionId: String
        get() = SESSION_ID

    companion object {
        /**
         * Made once when the companion loads, so every implementation in a process shares one id,
         * and a new process gets a new one.
         */
        private val SESSION_ID: String = java.util.UUID.randomUUID().toString()
    }
}
