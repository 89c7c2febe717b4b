package com.veltaren.android.analytics.eventtracking.events

/**
 * Whether a question was featured or unfeatured, sent lower-case.
 */
enum class FeaturedQuestionAction(private val value: String) {

    ADDED("added"),
    REMOVED("removed");

    fun getValue(): String {
        return value
    }
}
