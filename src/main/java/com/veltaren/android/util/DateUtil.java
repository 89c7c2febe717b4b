package com.veltaren.android.util;

import android.content.Context;
import android.text.format.DateUtils;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates and times as the server writes them (ISO 8601, e.g. "2016-05-01T10:00:00Z") and as the
 * screens show them.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Now, in the server's form, to the second: values written locally sort with the server's.
     */
    public static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /**
     * Now in the device's zone and locale, for reports.
     */
    public static String getNowString() {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date());
    }

    /**
     * Today's weekday in English, e.g. "Monday".
     */
    public static String getCurrentWeekday() {
        return new SimpleDateFormat("EEEE", Locale.US).format(new Date());
    }

    public static String formatDate(Context context, String date) {
        return formatDate(context, date, 0);
    }

    /**
     * A server date as the device shows a date, e.g. "May 1, 2016".
     *
     * @param flags more {@link DateUtils} format flags (0 for the date alone)
     * @return the text as given when it is no ISO 8601 date
     */
    public static String formatDate(Context context, String date, int flags) {
        if (date == null) {
            return "";
        }
        long millis;
        try {
            millis = OffsetDateTime.parse(date).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return date;
        }
        return DateUtils.formatDateTime(context, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH | flags);
    }

    /**
     * A playing time in milliseconds as a player shows it: "m:ss", or "h:mm:ss" from an hour on.
     */
    public static String getFormattedTimeString(int millis) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(millis, 0));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
