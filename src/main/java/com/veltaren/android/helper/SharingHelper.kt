package com.veltaren.android.helper

import android.content.Context
import android.content.Intent
import com.veltaren.android.R
import com.veltaren.android.dao.model.Course
import javax.inject.Inject

/**
 * Shares a course through the system's share sheet: its title and address, with a line that says
 * what is shared (a new enrolment, or the progress in it).
 */
class SharingHelper @Inject constructor() {

    enum class SharingOptions {
        ENROLLMENT_SHARE,
        PROGRESS_SHARE,
    }

    fun share(context: Context, option: SharingOptions, course: Course?) {
        if (course == null) {
            return
        }
        val message = when (option) {
            SharingOptions.ENROLLMENT_SHARE -> context.getString(R.string.share_enrollment_message, course.title)
            SharingOptions.PROGRESS_SHARE -> context.getString(R.string.share_progress_message, course.title)
        }
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message + " " + course.url)
        val chooser = Intent.createChooser(share, context.getString(R.string.share))
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
