package com.veltaren.android.core.extensions

import java.util.concurrent.TimeUnit

/**
 * A Long can represent time in days, seconds or milliseconds.
 * "Normalizing" means making sure the number is in seconds.
 *
 * @param timestamp the number to normalize
 *
 * @return normalized timestamp
 */
fun normalizeTimestampToSeconds(timestamp: Long): Long {
    var normalizedTimestamp = timestamp
    // Values below 100000 are taken as days, so 3 becomes 259200 seconds.
    val secondsAsDaysByteLimit = 100000L
    val secondsByteLimit = Int.MAX_VALUE.toLong()

    // Values in between are returned unchanged as seconds.
    if (normalizedTimestamp < secondsAsDaysByteLimit) {
        // must be in days, convert to seconds
        normalizedTimestamp = TimeUnit.DAYS.toSeconds(normalizedTimestamp)
    } else if (normalizedTimestamp >= secondsByteLimit) {
        // convert whatever it is to seconds
        normalizedTimestamp = TimeUnit.MILLISECONDS.toSeconds(normalizedTimestamp)
    }
    return normalizedTimestamp
}
