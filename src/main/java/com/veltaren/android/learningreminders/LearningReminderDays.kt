package com.veltaren.android.learningreminders

import org.threeten.bp.DayOfWeek

/**
 * Masks are distinct powers of two, so several days OR into one Int; all seven give 127.
 */
enum class LearningReminderDays(val mask: Int, val dayOfWeek: DayOfWeek) {
    SUNDAY(1, DayOfWeek.SUNDAY),
    MONDAY(2, DayOfWeek.MONDAY),
    TUESDAY(4, DayOfWeek.TUESDAY),
    WEDNESDAY(8, DayOfWeek.WEDNESDAY),
    THURSDAY(16, DayOfWeek.THURSDAY),
    FRIDAY(32, DayOfWeek.FRIDAY),
    SATURDAY(64, DayOfWeek.SATURDAY);

    companion object {
        /**
         * Weekend is Saturday and Sunday, kept apart from the five weekdays.
         */
        val weekendDays = listOf(SATURDAY, SUNDAY)
        val weekdays = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY)
    }
}
