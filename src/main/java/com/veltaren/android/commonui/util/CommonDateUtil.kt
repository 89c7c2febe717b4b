package com.veltaren.android.commonui.util

import android.text.format.DateUtils
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException

/**
 * Date texts of the list rows.
 */
object CommonDateUtil {

    /**
     * The time from an ISO-8601 date (as the API sends it) to now, as "5 minutes ago", "2 days ago";
     * null when the date can't be read.
     */
    @JvmStatic
    fun formatTimeAgo(isoDate: String): String? {
        // Takes offsets such as "Z" or "+02:00"; a date with a region in brackets fails here and
        // is tried again below.
        val millis = try {
            OffsetDateTime.parse(isoDate).toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
            // A date with neither an offset nor a zone fails both parses and gives null.
            try {
                ZonedDateTime.parse(isoDate).toInstant().toEpochMilli()
            } catch (e2: DateTimeParseException) {
                return null
            }
        }
        // The smallest unit is minutes, so seconds are not shown; a future date reads as "in …".
        return DateUtils.getRelativeTimeSpanString(
            millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }
}
