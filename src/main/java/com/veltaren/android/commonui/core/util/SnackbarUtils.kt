package com.veltaren.android.commonui.core.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages of the screens that hold only a context (view models).
 */
object SnackbarUtils {

    /**
     * Shows the message [res] on a snackbar of [context]'s screen when it is an activity, as a
     * toast otherwise.
     */
    @JvmStatic
    fun show(context: Context, @StringRes res: Int) {
        // Only an activity has a content root to anchor a snackbar; an application or other
        // context gives null and falls back to a toast.
        val root = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (root != null) {
            Snackbar.make(root, res, Snackbar.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, res, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the message [res] on a snackbar of [view]'s screen; nothing without a view.
     */
    @JvmStatic
    fun showSnackbar(view: View?, @StringRes res: Int) {
        // A null view shows nothing, not a toast, since there is no context to make one from.
        view?.let { Snackbar.make(it, res, Snackbar.LENGTH_LONG).show() }
    }
}
