package com.veltaren.android.analytics.eventtracking.events

import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so instances come only through the companion.
 */
class AssessmentClickEvent private constructor(val componentName: String?, val assessmentId: String? = null, val status: String? = null) : ClientEvent() {
    /**
     * Desc strings are the snake_case component names sent in the event.
     */
    enum class Component(private val desc: String) {
        GET_STARTED("get_started"),
        VIEW_RESULTS("view_results");

        fun getDesc(): String {
            return desc
        }
    }

    /**
     * NONE stands for an assessment with no status yet, distinct from null.
     */
    enum class Status(private val desc: String) {
        NONE("none"),
        ACTIVE("active"),
        COMPLETED("completed"),
        EXPIRED("expired");

        fun getDesc(): String {
            return desc
        }
    }

    companion object
}
