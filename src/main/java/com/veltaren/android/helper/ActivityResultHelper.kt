package com.veltaren.android.helper

import android.app.Activity
import android.content.Intent
import com.veltaren.android.navigation.NavigationTargets
import javax.inject.Inject

/**
 * Handles the results every screen gets the same way before the screen's own: the sign-in the checkout asked for
 * ([NavigationTargets.REQUEST_CODE_MARKETPLACE_AUTH]) shows the screen again, signed in, when it succeeded.
 */
class ActivityResultHelper @Inject constructor() {

    /**
     * True when the result was this helper's to handle (the screen then ignores it).
     */
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Every other request code is left for the screen to handle.
        if (requestCode != NavigationTargets.REQUEST_CODE_MARKETPLACE_AUTH) {
            return false
        }
        if (resultCode == Activity.RESULT_OK) {
            // Recreating the activity redraws the screen in its signed-in state. A sign-in that
            // does not succeed leaves the screen as it is, but the result still counts as handled.
            activity.recreate()
        }
        return true
    }
}
