package com.veltaren.android.commonui.core.util

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages at the bottom of a screen.
 */
object ViewMessageUtil {

    /**
     * A snackbar on the view's screen; a toast when the view is not there yet or any more.
     */
    @JvmStatic
    fun showMessage(view: View?, message: String) {
        // A null view shows nothing; only a view that exists but is detached gets the toast.
        if (view == null) {
            return
        }
        // A snackbar needs the view in a window to find a parent to show in; a detached view's
        // context can still show a toast.
        if (view.isAttachedToWindow) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        } else {
            Toast.makeText(view.context, message, Toast.LENGTH_LONG).show()
        }
    }
}
