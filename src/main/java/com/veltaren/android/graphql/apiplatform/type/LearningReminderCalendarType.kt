package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes the calendar type of a learning reminder.
 *
 * @param GOOGLE    - Google calendar.
 * @param APPLE    - Apple calendar.
 * @param OUTLOOK    - Outlook calendar.
 * @param OTHER    - Other calendar.
 */
enum class LearningReminderCalendarType(val rawValue: String) {
  GOOGLE("GOOGLE"),
  APPLE("APPLE"),
  OUTLOOK("OUTLOOK"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "LearningReminderCalendarType",
      listOf("GOOGLE", "APPLE", "OUTLOOK", "OTHER")
    )

    /**
     * Any string that matches no constant, including an empty one, maps to UNKNOWN__ rather than
     * throwing. For example, "YAHOO" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): LearningReminderCalendarType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
