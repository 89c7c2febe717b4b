package com.veltaren.android.extensions

import com.veltaren.android.util.Percentage
import com.veltaren.android.util.fractionToPercent
import java.util.concurrent.TimeUnit

fun Int.normalizeIntToMillis() = toLong().normalizeToMillis()

/**
 * Convert a number, expected to be some time unit, to millis
 */
fun Long.normalizeToMillis(): Long {
    // Unit guessed by size: under 100,000 is days, under Int.MAX_VALUE is seconds, else millis.
    // E.g. 2 becomes 172,800,000.
    return when {
        this < 100_000 -> TimeUnit.DAYS.toMillis(this)
        this < Int.MAX_VALUE -> TimeUnit.SECONDS.toMillis(this)
        else -> this
    }
}

/**
 * Convert a number, expected to be some time unit, to seconds
 */
fun Long.normalizeToSeconds(): Long {
    // Same thresholds as normalizeToMillis; e.g. 3,000,000,000 millis becomes 3,000,000 seconds.
    return when {
        this < 100_000 -> TimeUnit.DAYS.toSeconds(this)
        this >= Int.MAX_VALUE -> TimeUnit.MILLISECONDS.toSeconds(this)
        else -> this
    }
}

/**
 * Convert a number, expected to be some time unit, to days
 */
fun Long.normalizeToDays(): Long {
    // E.g. 86,400 is below 100,000 and stays as 86,400 days, not one day.
    return when {
        this < 100_000 -> this
        this < Int.MAX_VALUE -> TimeUnit.SECONDS.toDays(this)
        else -> TimeUnit.MILLISECONDS.toDays(this)
    }
}

/**
 * Produce a [Percentage] from the ratio of this int to [denominator].
 *
 * @param denominator the denominator of the ratio
 * @return the [Percentage] represented by the ratio. If the ratio is not a number, returns [Percentage.ZERO]
 */
fun Int.ratioToPercentage(denominator: Int): Percentage {
    // 0/0 gives NaN; x/0 with x nonzero gives infinity, which is passed on unchanged.
    val fl = (this.toFloat() / denominator.toFloat())
    return if (fl.isNaN()) Percentage.ZERO else fl.fractionToPercent()
}
