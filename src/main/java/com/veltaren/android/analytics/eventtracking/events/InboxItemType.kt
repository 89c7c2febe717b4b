package com.veltaren.android.analytics.eventtracking.events

/**
 * Q_AND_A is sent as "q_and_a", matching InstructorTab.QA.
 */
enum class InboxItemType(private val desc: String) {
    MESSAGE("message"),
    Q_AND_A("q_and_a"),
    REVIEW("review");

    fun getDesc(): String {
        return desc
    }
}
