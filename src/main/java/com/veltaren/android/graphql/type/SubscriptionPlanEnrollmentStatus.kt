package com.veltaren.android.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class SubscriptionPlanEnrollmentStatus(override val rawValue: String): EnumValue {
  ACTIVE("ACTIVE"),
  TRIAL("TRIAL"),
  SUSPENDED("SUSPENDED"),
  REFUNDED("REFUNDED"),
  CANCELED("CANCELED"),
  EXPIRED("EXPIRED"),
  /**
   * Catch-all for server values this client has no constant for.
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
