package com.veltaren.android.analytics

import com.veltaren.android.UdemyApplication

/**
 * The custom events of the engagement campaigns; they go to the app's analytics.
 */
object BrazeAnalytics {
    @JvmStatic
    fun logCustomEvent(event: String) {
        // Sent by name only, with no properties.
        UdemyApplication.getInstance().sendToAnalytics(event)
    }
}
