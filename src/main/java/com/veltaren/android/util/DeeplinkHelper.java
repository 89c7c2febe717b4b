package com.veltaren.android.util;

import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the deep link of a push or a banner until the app navigates: a link with a courseId
 * stores that course as the one to open.
 */
public class DeeplinkHelper {

    private static DeeplinkHelper instance;

    private Uri pendingDeeplink;

    public static synchronized DeeplinkHelper getInstance() {
        if (instance == null) {
            instance = new DeeplinkHelper();
        }
        return instance;
    }

    public synchronized void setDeeplink(Uri deeplink) {
        pendingDeeplink = deeplink;
        processDeeplink(deeplink);
    }

    public synchronized boolean hasPendingDeeplink() {
        return pendingDeeplink != null;
    }

    /**
     * deeplink must not be null. The pending link is set here too, so a direct call also leaves it
     * pending.
     */
    public static void processDeeplink(Uri deeplink) {
        getInstance().pendingDeeplink = deeplink;
        String courseId = deeplink.getQueryParameter("courseId");
        // Only digit strings are stored, both as text and as a long. A null or empty value is
        // skipped.
        if (StringUtils.isNumeric(courseId)) {
            SecurePreferences.getInstance().putValue("deeplink_course_id", courseId);
            SecurePreferences.getInstance().putValue("deeplink_open_course_page_course_id", Long.parseLong(courseId));
        }
        String searchQuery = deeplink.getQueryParameter("searchQuery");
        // A blank query is not stored, and any value stored earlier stays.
        if (StringUtils.isNotBlank(searchQuery)) {
            SecurePreferences.getInstance().putValue("deeplink_search_query", searchQuery);
        }
    }
}
