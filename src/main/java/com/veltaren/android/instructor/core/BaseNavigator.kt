package com.veltaren.android.instructor.core

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Base of the instructor screens' navigators: it holds the screen's activity and opens links from it.
 */
open class BaseNavigator(val activity: FragmentActivity) {

    fun openUrl(url: String) {
        // Throws ActivityNotFoundException when no app on the device handles the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
