package com.evdenor.manager;

import com.evdenor.manager.utils.CommonUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class PIOCommonUtils {

    private PIOCommonUtils() {
    }

    public static Date parseDate(String date, String format) throws ParseException {
        return CommonUtils.getDate(date, format);
    }

    /**
     * Drops the parameters that have no value, so none is sent as the text "null".
     */
    public static void prepareRequestParams(Map<String, String> requestParams) {
        // Removes through the iterator; removing from the map inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> entries = requestParams.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getValue() == null) {
                entries.remove();
            }
        }
    }
}
