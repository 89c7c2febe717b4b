package com.veltaren.android

import android.content.Context
import android.content.Intent

interface AppNavigator {
    fun createIntent(context: Context): Intent
    /**
     * Same as createIntent, with a flag that changes the intent that is built.
     */
    fun createIntentWithFlag(context: Context, flag: Boolean): Intent

    /** The intent that launches the app afresh (the video page relaunches it after picture-in-picture). */
    fun getLaunchIntent(context: Context): Intent = createIntent(context)
    fun openMainScreen(context: Context)
    fun openInstructorDashboard(context: Context)
    fun openShoppingCart(context: Context)
}
