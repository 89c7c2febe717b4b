package com.veltaren.android.instructor.inbox

import androidx.fragment.app.FragmentActivity

/**
 * Back in the instructor screens: a fragment on the back stack goes first, else the screen closes.
 */
object ActivityBackHelper {

    fun handleBackPressed(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the fragment leaves after this call returns.
            fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
