package com.veltaren.android.util;

import android.content.Context;
import android.text.format.DateUtils;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the server writes them (ISO-8601 instants) and as the screens show them.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * The current time as the server writes dates.
     */
    public static String now() {
        // ISO-8601 in UTC with a trailing Z, the form parse tries first.
        return Instant.now().toString();
    }

    public static String getNowString() {
        // Uses the device time zone, to the minute, with no zone mark. A new formatter is made per
        // call because SimpleDateFormat isn't thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    /**
     * Today's English day name, such as "Monday".
     */
    public static String getCurrentWeekday() {
        // Uses Locale.US, so the name is English whatever the device language.
        return new SimpleDateFormat("EEEE", Locale.US).format(Calendar.getInstance().getTime());
    }

    /**
     * A date as a day of the calendar, such as "Mar 3, 2016"; text that is no date is shown as is.
     */
    public static String formatDate(Context context, String date) {
        Long millis = parse(date);
        if (millis == null) {
            // Null in gives null out.
            return date;
        }
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * A date relative to now, such as "3 days ago", formatted with the given DateUtils flags.
     */
    public static String formatDate(Context context, String date, int flags) {
        Long millis = parse(date);
        if (millis == null) {
            return date;
        }
        // At minute resolution, anything under a minute counts as 0 minutes. Future dates read as
        // "in …".
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, flags).toString();
    }

    /**
     * A playback position in milliseconds as "m:ss", or "h:mm:ss" from an hour on.
     */
    public static String getFormattedTimeString(int millis) {
        // Negative positions count as 0. 3,725,000 ms is 3725 s and gives "1:02:05"; 65,000 ms
        // gives "1:05".
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    private static Long parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // Instant.parse takes only UTC with Z. A date with an offset such as +02:00 falls
            // through to OffsetDateTime.
            return Instant.parse(date).toEpochMilli();
        } catch (DateTimeParseException notAnInstant) {
            try {
                return OffsetDateTime.parse(date).toInstant().toEpochMilli();
            } catch (DateTimeParseException notADate) {
                return null;
            }
        }
    }
}
