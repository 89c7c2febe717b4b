package com.veltaren.android.analytics.eventtracking.events

/**
 * Labels are the snake_case forms of the entry names, e.g. "mark_as_unread".
 */
enum class ThreadActionType(private val desc: String) {
    ARCHIVE("archive"),
    MUTE("mute"),
    COPY_LINK("copy_link"),
    REPORT_ABUSE("report_abuse"),
    MARK_AS_UNREAD("mark_as_unread");

    fun getDesc(): String {
        return desc
    }
}
