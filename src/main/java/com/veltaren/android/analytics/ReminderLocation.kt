package com.veltaren.android.analytics

/**
 * Common ReminderLocations used throughout the app.  When applicable, use this for ReminderLocation
 * in all events, as the standard is for this to be consistent throughout the app.   If there is no
 * applicable enum, feel free to create a new one.
 */
enum class ReminderLocation(private val value: String) {
    POST_ENROLLMENT("Post-Enrollment"),
    MY_COURSES("My Courses"),
    ACCOUNT("Account Tab");

    /**
     * Labels are title-cased words, e.g. "Account Tab", and differ from Location's labels for
     * similar places.
     */
    fun getValue(): String {
        return value
    }
}
