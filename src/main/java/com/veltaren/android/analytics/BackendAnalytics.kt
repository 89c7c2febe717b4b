package com.veltaren.android.analytics

import com.veltaren.android.UdemyApplication
import javax.inject.Inject

/**
 * Events the backend records, under their numeric ids, for the current user.
 */
class BackendAnalytics @Inject constructor() {
    fun sendEvent(eventId: String, vararg params: Pair<String, Any?>) {
        val application = UdemyApplication.getInstance()
        // With no current user, user_id goes out empty and the event is still sent.
        val userId = application.currentUser?.id?.toString() ?: ""
        // Values are stringified with toString, so null becomes "null". For a repeated key the
        // last pair wins.
        val map = params.associate { (key, value) -> key to value.toString() }
        application.sendEventToBE(eventId, userId, map)
    }
}
