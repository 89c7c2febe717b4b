package com.veltaren.android.analytics.eventtracking.events

/**
 * Labels are snake_case, e.g. UDEMY_PRO becomes "udemy_pro".
 */
enum class EnrollmentTypeEvent(private val desc: String) {
    FREE("free"),
    PAID("paid"),
    UDEMY_PRO("udemy_pro"),
    CONSUMER_SUB("consumer_sub");

    fun getDesc(): String {
        return desc
    }
}
