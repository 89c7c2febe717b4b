package com.veltaren.android.featured

import android.app.Activity
import android.content.Intent
import com.veltaren.android.BaseCourseLandingActivity
import com.veltaren.android.CourseLandingActivity
import com.veltaren.android.analytics.Location
import javax.inject.Inject

/**
 * Opens a course's landing page from a list of courses, for a result.
 */
class CourseNavigator @Inject constructor(private val activity: Activity) {

    /**
     * Opens the landing page of [courseId]; the list's [location] goes with it, and the screen's
     * result comes back to the activity under [requestCode].
     */
    fun openCourse(courseId: Long, location: Location, requestCode: Int) {
        // setArguments returns the intent it filled, so the location extra is added to the same
        // intent that carries the course id.
        val intent = BaseCourseLandingActivity.setArguments(Intent(activity, CourseLandingActivity::class.java), courseId)
            .putExtra(EXTRA_LOCATION, location.label())
        // Because the screen is started for a result, its result comes back to the activity's
        // onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The main cart's name for [openCourse]; the course image is the landing page's to load.
     */
    fun launch(courseId: Long, imageUrl: String?, location: Location, requestCode: Int) {
        // imageUrl is never passed on.
        openCourse(courseId, location, requestCode)
    }

    private companion object {
        /**
         * The key under which the location's label string travels in the intent.
         */
        const val EXTRA_LOCATION = "location"
    }
}
