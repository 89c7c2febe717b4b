package com.veltaren.android.util

import android.content.Context
import android.content.res.Configuration
import com.veltaren.android.legacy.R

internal class DeviceImpl(context: Context) : DeviceDelegate {
    private val context: Context

    init {
        // Keeps only the application context so an Activity is not retained.
        this.context = context.applicationContext
    }

    override fun isTablet(): Boolean =
        context.resources.getBoolean(R.bool.is_tablet)

    override fun isLandscape(): Boolean =
        orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Falls back to portrait when the configuration is null.
     */
    val orientation: Int
        get() = context.resources.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
}
