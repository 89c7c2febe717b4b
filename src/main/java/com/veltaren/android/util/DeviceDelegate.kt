package com.veltaren.android.util

/**
 * Device queries that need a Context, kept behind an interface for Device.
 */
interface DeviceDelegate {
    fun isTablet(): Boolean
    fun isLandscape(): Boolean
}
