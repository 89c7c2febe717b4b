package com.veltaren.android.helper

import android.content.Context
import android.content.Intent
import com.veltaren.android.AppPreferences
import com.veltaren.android.R
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.model.Course

/**
 * Shares a course through the apps that take plain text: the learner's progress in it, or the
 * news of enrolling in it.
 */
class SharingHelper(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val appPreferences: AppPreferences
) {

    enum class SharingOptions {
        PROGRESS_SHARE,
        ENROLLMENT_SHARE
    }

    private var chooser: Intent? = null

    /**
     * Does nothing without a context or a course.
     */
    fun share(context: Context?, option: SharingOptions, course: Course?) {
        if (context == null || course == null) {
            return
        }
        val title = course.title.orEmpty()
        val url = course.url.orEmpty()
        val text = when (option) {
            // A course without progress shares 0, and a missing title or url becomes empty text.
            SharingOptions.PROGRESS_SHARE -> context.getString(R.string.share_progress_text, course.progress ?: 0, title, url)
            SharingOptions.ENROLLMENT_SHARE -> context.getString(R.string.share_enrollment_text, title, url)
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser shows every time instead of using a remembered default app.
        val intent = Intent.createChooser(send, context.getString(R.string.share))
        chooser = intent
        // From a non-activity context, starting an activity throws unless FLAG_ACTIVITY_NEW_TASK
        // is set, so callers pass an activity.
        context.startActivity(intent)
    }

    /**
     * Lets go of the last share, when the screen that shared goes away.
     */
    fun release() {
        chooser = null
    }
}
