package com.veltaren.android.analytics.eventtracking

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.veltaren.android.analytics.eventtracking.events.Dimensions
import java.util.Date
import java.util.TimeZone

object TrackingUtils {

    @JvmStatic
    fun getTimezoneOffsetHours(): Float {
        // The offset includes daylight saving in effect right now; multiplying by 1/3,600,000
        // turns millis into hours, e.g. 19,800,000 ms gives 5.5.
        val millis = TimeZone.getDefault().getOffset(Date().time)
        // convert to hours
        return millis.toFloat() * 0.00000027777777777777f
    }

    @JvmStatic
    fun getScreenDimensions(context: Context): Dimensions {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return Dimensions(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun nullIfMinusOne(value: Long?): Long? {
        // Only -1 maps to null; every other value, including null, passes through unchanged.
        return if (value != null && value == -1L)
            null
        else value
    }
}
