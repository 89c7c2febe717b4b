package com.veltaren.android.core.context

/**
 * Small conversions the player's data layer uses.
 */
object ContextUtils {

    /** A position or duration in seconds as a whole number of seconds (rounded; NaN gives 0). */
    @JvmStatic
    fun toLongValue(value: Double): Long = if (value.isNaN()) 0L else Math.round(value)
}
