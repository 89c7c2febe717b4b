package com.veltaren.android.util

import android.app.Activity
import com.veltaren.android.R
import com.veltaren.android.UdemyApplication

/**
 * The screen's kind and orientation, read from the app's resources (the sw600dp qualifier marks
 * tablets).
 */
object ScreenUtils {

    @JvmStatic
    val isTablet: Boolean
        get() = UdemyApplication.getInstance().resources.getBoolean(R.bool.is_tablet)

    /**
     * The activity's orientation (Configuration.ORIENTATION_*), the application's while no
     * activity is given.
     */
    @JvmStatic
    fun getOrientation(activity: Activity?): Int =
        (activity?.resources ?: UdemyApplication.getInstance().resources).configuration.orientation
}
