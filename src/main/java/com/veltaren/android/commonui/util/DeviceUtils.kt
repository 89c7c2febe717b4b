package com.veltaren.android.commonui.util

import android.os.Build
import com.veltaren.android.util.Device

/**
 * Device checks under the names the newer screens call; the work is done by the app's [Device].
 */
object DeviceUtils {
    /**
     * True when the device runs [apiLevel] or newer.
     */
    @JvmStatic
    fun isApiAtLeast(apiLevel: Int): Boolean = Build.VERSION.SDK_INT >= apiLevel

    /**
     * Answers exactly as Device.isTablet().
     */
    @JvmStatic
    fun isTablet(): Boolean = Device.isTablet()
}
