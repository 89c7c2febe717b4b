package com.veltaren.android.commonui.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import com.veltaren.android.R
import com.veltaren.android.commonui.helper.IntentHelper

/**
 * Dialogs several screens show the same way.
 */
object ReusableDialogs {

    /**
     * The store's safety check failed for the purchase of [courseId]: the user can contact support; with
     * [finishActivity] the screen closes when the dialog goes.
     */
    @JvmStatic
    fun showSafetyNetErrorDialog(activity: FragmentActivity, courseId: Long, finishActivity: Boolean) {
        // The message string must take the course id as a format argument.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.safety_net_error_message, courseId))
            .setPositiveButton(R.string.contact_support) { _, _ ->
                IntentHelper.contactSupport(activity)
            }
            .setNegativeButton(R.string.ok, null)
            .setOnDismissListener {
                // The dismiss listener runs after either button and after back or a tap outside,
                // so with finishActivity the screen always closes.
                if (finishActivity) {
                    activity.finish()
                }
            }
            .show()
    }

    /**
     * A purchase failed with [message] (a general message when null): the user signs in again (true) or tries
     * the purchase again (false).
     */
    @JvmStatic
    fun showPurchaseErrorDialog(activity: Activity, message: String?, onChoice: (Boolean) -> Unit) {
        // A blank message counts as none. Back or a tap outside closes the dialog without calling
        // onChoice.
        AlertDialog.Builder(activity)
            .setTitle(R.string.purchase_error_title)
            .setMessage(if (message.isNullOrBlank()) activity.getString(R.string.purchase_error_message) else message)
            .setPositiveButton(R.string.purchase_error_sign_in) { _, _ -> onChoice(true) }
            .setNegativeButton(R.string.purchase_error_retry) { _, _ -> onChoice(false) }
            .show()
    }
}
