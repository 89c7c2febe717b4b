package com.veltaren.android.util

import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Device {
    private lateinit var delegate: DeviceDelegate

    @JvmStatic
    fun init(context: Context) {
        // A second init is logged but still replaces the delegate.
        if (::delegate.isInitialized) {
            Timber.e(IllegalStateException("Device has already been initialized!"))
        }
        delegate = DeviceImpl(context)
    }

    /**
     * Calling any delegate method before init throws an uninitialized lateinit exception.
     */
    @JvmStatic
    fun isTablet(): Boolean = delegate.isTablet()

    @JvmStatic
    fun isLandscape(): Boolean = delegate.isLandscape()

    /**
     * Both bounds are inclusive: equal to SDK_INT returns true.
     */
    @JvmStatic
    fun isSdkAtLeast(sdkVersion: Int): Boolean
            = Build.VERSION.SDK_INT >= sdkVersion

    @JvmStatic
    fun isSdkAtMost(sdkVersion: Int): Boolean
            = Build.VERSION.SDK_INT <= sdkVersion
}
