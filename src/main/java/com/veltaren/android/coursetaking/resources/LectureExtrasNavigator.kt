package com.veltaren.android.coursetaking.resources

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.veltaren.android.R
import com.veltaren.android.dao.model.Asset

/**
 * Opens a lecture resource the in-app viewer can't show (the lecture-extras screen opens its assets here too):
 * its external link, else its first download file, with the app that handles it.
 */
class LectureExtrasNavigator(private val context: Context) {

    fun open(asset: Asset) {
        var url: String? = asset.externalUrl
        val files = asset.downloadUrl?.file
        // The external link wins; the first download file is used only when the link is blank.
        if (url.isNullOrBlank() && !files.isNullOrEmpty()) {
            url = files[0].toString()
        }
        if (url.isNullOrBlank()) {
            Toast.makeText(context, R.string.error_in_file_open, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // Starting an activity from a context that is not an Activity needs NEW_TASK,
                    // or Android throws.
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app handles the URI.
            Toast.makeText(context, R.string.no_suitable_app_found, Toast.LENGTH_SHORT).show()
        }
    }
}
