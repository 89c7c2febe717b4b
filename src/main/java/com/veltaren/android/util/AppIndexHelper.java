package com.veltaren.android.util;

import com.google.android.gms.common.api.GoogleApiClient;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.helper.L;

/**
 * Stand-in for reporting course pages to the device's app index: the indexing service is not
 * part of this build, so BaseActivity never connects a client and the views are only logged.
 */
public final class AppIndexHelper {

    private AppIndexHelper() {
    }

    public static void startView(Course course, GoogleApiClient client) {
        // course must not be null; its id is read.
        L.log("app index view started", course.getId());
    }

    public static void endView(Course course, GoogleApiClient client) {
        // course must not be null here either.
        L.log("app index view ended", course.getId());
    }
}
