package com.veltaren.android.analytics.eventtracking.eventsV2.learningreminder

import com.veltaren.eventtracking.ClientEvent

/**
 * The constructor is private, so these string fields are expected to hold the enum values below;
 * notificationType defaults to "push".
 */
class LearningReminderCreated private constructor(
    val scheduledTimes: List<String>,

    val scheduledDays: List<String>,

    val frequency: String,
     val duration: Long? = null,
     val endDate: String? = null,
     val linkedObjectType: String? = null,

     val linkedObjectId: Long? = null,
    val calendarType: String? = null,
    val notificationType: String = NotificationType.PUSH.value,
) : ClientEvent() {

    enum class Frequency(val value: String) {
        ONCE("once"),
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY("monthly")
    }



    enum class LinkedObjectType(val value: String) {
        COURSE("course"),
        LAB("lab")
    }



    enum class NotificationType(val value: String) {
        PUSH("push"),
        CALENDAR("calendar")
    }


    companion object {
        /**
         * Number of days in a week, used when working with the weekday list.
         */
        private const val TOTAL_DAYS_OF_WEEK = 7
    }

    enum class ScheduledDay(val value: String) {
        SUNDAY("sunday"),
        MONDAY("monday"),
        TUESDAY("tuesday"),
        WEDNESDAY("wednesday"),
        THURSDAY("thursday"),
        FRIDAY("friday"),
        SATURDAY("saturday");

        companion object
    }


}
