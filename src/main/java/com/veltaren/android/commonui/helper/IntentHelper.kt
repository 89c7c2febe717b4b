package com.veltaren.android.commonui.helper

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.veltaren.android.R

/**
 * Intents the newer version's screens start.
 */
object IntentHelper {

    /**
     * Opens the support site in the browser.
     */
    @JvmStatic
    fun contactSupport(activity: FragmentActivity) {
        // Throws ActivityNotFoundException when no app handles the view intent. The string must be
        // a full URL with its scheme.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.support_url))))
    }
}
