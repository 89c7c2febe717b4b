package com.veltaren.android.util

import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

internal object ClockImpl {
    /**
     * Offset persists across launches, so now() is corrected before any server time has been seen
     * this run.
     */
    private var offsetMillis = SecurePreferences.getInstance()
        .getLong("CLOCK_OFFSET", 0)

    fun now(): Long = System.currentTimeMillis() + offsetMillis

    fun setServerTime(serverMillis: String, formatter: DateTimeFormatter) {
        try {
            // Parse failures are logged and leave the current offset unchanged.
            val millis = Instant.from(formatter.parse(serverMillis)).toEpochMilli()
            updateOffset(millis)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Offset is server minus device time; a server 5000 ms ahead gives +5000.
     */
    fun updateOffset(serverTimeMillis: Long) {
        val newTimeOffsetMillis = serverTimeMillis - System.currentTimeMillis()

        // only update the offset when it changes by more than 2 seconds
        if (Math.abs(offsetMillis - newTimeOffsetMillis) <= 2000) {
            return
        }

        offsetMillis = newTimeOffsetMillis
        SecurePreferences.getInstance().putObject("CLOCK_OFFSET", offsetMillis)
    }
}
