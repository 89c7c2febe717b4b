package com.veltaren.android.analytics.eventtracking.events

enum class ReminderAction(private val value: String) {
    /**
     * Labels are lower-case answers to a reminder prompt.
     */
    NOW("now"),
    LATER("later"),
    DECLINE("decline");

    fun getValue(): String {
        return value
    }
}
