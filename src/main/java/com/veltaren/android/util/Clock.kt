package com.veltaren.android.util

import kotlin.jvm.JvmStatic
import org.threeten.bp.format.DateTimeFormatter

/**
 * Manages the device's system time to match server time.
 */
object Clock {
    /**
     * Not thread-safe lazily; callers are expected to touch Clock from one thread first.
     */
    private val implementation: ClockImpl by lazy(LazyThreadSafetyMode.NONE) { ClockImpl }

    /**
     * Device time corrected by the stored server offset, in epoch milliseconds.
     */
    @JvmStatic
    fun now(): Long = implementation.now()

    @JvmStatic
    fun setServerTime(serverMillis: String, formatter: DateTimeFormatter) {
        implementation.setServerTime(serverMillis, formatter)
    }
}
