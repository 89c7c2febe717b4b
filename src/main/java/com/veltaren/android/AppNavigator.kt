package com.veltaren.android

import android.content.Context
import android.content.Intent

interface AppNavigator {
    fun createIntent(context: Context): Intent
    /**
     * Same as createIntent, with a flag that changes the intent that is built.
     */
    fun createIntentWithFlag(context: Context, flag: Boolean): Intent
    fun openMainScreen(context: Context)
    fun openInstructorDashboard(context: Context)
    fun openShoppingCart(context: Context)
}
