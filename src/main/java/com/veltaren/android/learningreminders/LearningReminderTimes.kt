package com.veltaren.android.learningreminders

/**
 * Masks are powers of two so several times combine into one Int.
 */
enum class LearningReminderTimes(val mask: Int, val hourOfDay: Int) {
    MORNING(1, 6),
    MIDMORNING(2, 9),
    NOON(4, 12),
    AFTERNOON(8, 15),
    EVENING(16, 18),
    NIGHT(32, 21);

    /**
     * The hour is not converted to 12-hour form, so NIGHT prints "21:00 PM" and NOON "12:00 PM".
     */
    fun format() = "$hourOfDay:00 ${if (hourOfDay < 12) "AM" else "PM"}"
}
