package com.veltaren.android.analytics

import com.veltaren.android.UdemyApplication
import com.veltaren.android.dao.model.SimpleNameValuePair

/**
 * Error codes of the app's flows (billing, pricing) sent to the app's analytics as "Error" events.
 */
object Analytics {
    @JvmStatic
    fun logError(errorCode: Int) {
        // Error events carry the code as a string under "code".
        UdemyApplication.getInstance().trackEvent("Error", SimpleNameValuePair("code", errorCode.toString()))
    }

    @JvmStatic
    fun logCourseError(errorCode: Int, courseId: Long) {
        // Same event name as logError. Only the extra "course id" property tells course errors
        // apart.
        UdemyApplication.getInstance().trackEvent(
            "Error",
            SimpleNameValuePair("code", errorCode.toString()),
            SimpleNameValuePair("course id", courseId.toString())
        )
    }

    /** A screen's action with its label (the video lecture page's menu clicks), sent as an event of that name. */
    fun trackEvent(action: String, label: String?) {
        // A null label is sent as an empty string, so the "label" property is always present.
        UdemyApplication.getInstance().trackEvent(action, SimpleNameValuePair("label", label ?: ""))
    }
}
