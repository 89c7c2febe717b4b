package com.veltaren.android.extensions

import android.annotation.TargetApi
import android.icu.text.DateTimePatternGenerator
import android.os.Build
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import java.util.Locale

/**
 * The receiver may be days, seconds or millis; normalizeToMillis decides which by magnitude.
 */
inline fun Long.toInstant(): Instant = Instant.ofEpochMilli(normalizeToMillis())
inline fun LocalDate.toEpochMillis(): Long = this.toEpochDay().normalizeToMillis()
/**
 * A value under 100,000 is taken as days; larger values are converted down to days.
 */
inline fun Long.toLocalDate(): LocalDate = LocalDate.ofEpochDay(normalizeToDays())

/**
 * Root locale keeps output independent of the user's language settings.
 */
inline fun TemporalAccessor.formatWithRootLocale(
    pattern: String,
    zoneId: ZoneId = ZoneId.systemDefault()
): String = internalFormatDefault(pattern, Locale.ROOT, zoneId)

inline fun TemporalAccessor.formatWithUserLocale(pattern: String): String {
    val locale = Locale.getDefault()
    return when {
        // From API 24 the pattern is treated as a skeleton and reshaped to the locale's preferred
        // order.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> internalFormatApi24(pattern, locale)
        else -> internalFormatDefault(pattern, locale)
    }
}

@TargetApi(Build.VERSION_CODES.N)
fun TemporalAccessor.internalFormatApi24(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    zoneId: ZoneId = ZoneId.systemDefault()
): String {
    // Cached per locale and pattern; the key is the skeleton, not the generated pattern.
    val formatter = formatterCache.getOrPut(locale) {
        mutableMapOf<String, DateTimeFormatter>()
    }.getOrPut(pattern) {
        DateTimeFormatter.ofPattern(DateTimePatternGenerator.getInstance(locale).getBestPattern(pattern))
    }
    // withZone lets an Instant, which has no zone, be formatted with date fields.
    return formatter.withZone(zoneId).format(this)
}

fun TemporalAccessor.internalFormatDefault(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    zoneId: ZoneId = ZoneId.systemDefault()
): String {
    val formatter = formatterCache.getOrPut(locale) { mutableMapOf<String, DateTimeFormatter>() }
        .getOrPut(pattern) { DateTimeFormatter.ofPattern(pattern, locale) }
    return formatter.withZone(zoneId).format(this)
}

/**
 * Grows with each new locale and pattern; entries are never removed.
 */
private var formatterCache = mutableMapOf<Locale, MutableMap<String, DateTimeFormatter>>()
