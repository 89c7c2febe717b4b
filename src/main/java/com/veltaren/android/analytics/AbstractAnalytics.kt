package com.veltaren.android.analytics

import com.veltaren.android.analytics.dispatcher.Dispatcher

/**
 * A screen's or feature's analytics: its events go out through one dispatcher.
 */
abstract class AbstractAnalytics(protected val dispatcher: Dispatcher<*>) {

    /**
     * An event with no properties.
     */
    fun logEvent(event: String) {
        // Only the event name is sent; this method carries no properties.
        dispatcher.dispatchEvent(event)
    }
}
