package com.veltaren.android.analytics.eventtracking.events

enum class InstructorTab(private val value: String) {
    ALL("all"),
    /**
     * The entry name QA maps to the longer label "q_and_a".
     */
    QA("q_and_a"),
    MESSAGES("messages");

    fun getValue(): String {
        return value
    }
}
