package com.veltaren.android.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class SubscriptionPlanEnrollmentStatusV2(
  override val rawValue: String
) : EnumValue {
  ACTIVE(rawValue = "ACTIVE"),

  TRIAL(rawValue = "TRIAL"),

  SUSPENDED(rawValue = "SUSPENDED"),

  REFUNDED(rawValue = "REFUNDED"),

  CANCELED(rawValue = "CANCELED"),

  EXPIRED(rawValue = "EXPIRED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * Returns the exact wire value sent to and read from the server.
   */
  companion object
}
