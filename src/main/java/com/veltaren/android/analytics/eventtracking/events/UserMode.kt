package com.veltaren.android.analytics.eventtracking.events

/**
 * Labels are the lower-case role names sent in events.
 */
enum class UserMode(private val value: String) {
    STUDENT("student"),
    INSTRUCTOR("instructor");

    fun getValue(): String {
        return value
    }
}
