package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes how a learning reminder is delivered.
 *
 * @param EMAIL    - Email.
 * @param PUSH    - Push.
 */
enum class LearningReminderNotificationMethod(val rawValue: String) {
  EMAIL("EMAIL"),
  PUSH("PUSH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Only EMAIL and PUSH are schema values here; a rawValue that is compared or sent must keep that
   * exact spelling.
   */
  companion object {
    val type: EnumType = EnumType(
      "LearningReminderNotificationMethod",
      listOf("EMAIL", "PUSH")
    )
  }
}
