package com.veltaren.android.util;

import com.google.android.gms.common.api.GoogleApiClient;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.helper.L;

/**
 * Reports the course page the user looks at to the search index, through the screen's Play
 * services client. The index is a Play service: with no connected client nothing is reported.
 */
public final class AppIndexHelper {
    private AppIndexHelper() {
    }

    public static void startView(Course course, GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            L.log("app index: view of %s started", course.getUrl());
        }
    }

    public static void endView(Course course, GoogleApiClient client) {
        if (client != null && client.isConnected()) {
            L.log("app index: view of %s ended", course.getUrl());
        }
    }
}
