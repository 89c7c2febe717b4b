package com.veltaren.android.client.json;

import com.fasterxml.jackson.databind.util.StdConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public final class DateStringToLocalDateConverter extends StdConverter<String, LocalDate> {

    /**
     * Jackson entry point; shares the null-on-failure behaviour of parseLocalDate.
     */
    @Override
    public LocalDate convert(String s) {
        return parseLocalDate(s);
    }

    /**
     * Returns null for null input or an unparseable string; the parse exception is logged and
     * swallowed rather than propagated.
     */
    public LocalDate parseLocalDate(String s) {
        LocalDate localDate = null;
        if (s != null) {
            try {
                localDate = DateTimeFormatter.ISO_LOCAL_DATE.parse((CharSequence) s, LocalDate.FROM);
            } catch (DateTimeParseException e) {
                Timber.e((Throwable) e, "Failed to parse date string: " + s);
            }
        }
        return localDate;
    }

}
