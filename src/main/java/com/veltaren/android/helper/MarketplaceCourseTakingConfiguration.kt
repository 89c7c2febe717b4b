package com.veltaren.android.helper

import android.app.Activity
import android.content.Intent
import com.veltaren.android.R
import com.veltaren.android.SettingsActivity
import com.veltaren.android.dao.ModelInjectHelper
import com.veltaren.android.interfaces.CourseTakingConfiguration
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketplaceCourseTakingConfiguration @Inject constructor() : CourseTakingConfiguration {

    /**
     * This configuration turns reviews off but still shows the reviews promo.
     */
    override val reviewsEnabled: Boolean
        get() = false

    override val showReviewsPromoFragment: Boolean
        get() = true

    /**
     * Typed as Nothing?, so this configuration can only ever return null here.
     */
    override val plusTestUserEmailPattern: Nothing?
        get() = null

    /**
     * The app's settings (playback, downloads, reminders) are the course-taking settings.
     */
    override val isEnabled: Boolean
        get() = true

    /**
     * Shares the lecture's title with its course's title and address, read from the app's
     * database; a course that is not stored shares nothing.
     */
    override fun shareLecture(activity: Activity, courseId: Long, lectureId: Long) {
        val models = ModelInjectHelper.getInstance()
        val course = models.courseModel.getCourse(courseId) ?: return
        val lecture = models.lectureModel.getLecture(courseId, lectureId)
        val text = listOfNotNull(lecture?.title, course.title, course.url).joinToString(" ")
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)))
    }

    override fun openConfiguration(activity: Activity, courseId: Long, lectureId: Long) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }
}
