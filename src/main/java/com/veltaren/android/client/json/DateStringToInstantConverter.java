package com.veltaren.android.client.json;

import com.fasterxml.jackson.databind.util.StdConverter;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

/**
 * This converter maps date strings to org.threeten.bp.Instant objects.
 */
public final class DateStringToInstantConverter extends StdConverter<String, Instant> {

    /**
     * Jackson calls this for each string value; delegates so the same lenient null-on-failure rule
     * applies.
     */
    @Override
    public Instant convert(String s) {
        return parseInstant(s);
    }

    /**
     * Returns null for a null string and also for a string the formatter rejects; the parse
     * failure is logged, not thrown, so callers must handle null.
     */
    public Instant parseInstant(String s) {
        Instant instant = null;
        if (s != null) {
            try {
                instant = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse((CharSequence) s, Instant.FROM);
            } catch (DateTimeParseException e) {
                Timber.e((Throwable) e, "Failed to parse date string: " + s);
            }
        }
        return instant;
    }
}
