package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes if a subscription is currently active.
 *
 * @param TRIAL    - Subscription plan active via trial days
 * 
 * @param ACTIVE    - Subscription plan active via payment
 * 
 * @param FUTURE    - Subscription plan not yet active
 * 
 * @param CANCELED    - Subscription plan canceled
 * 
 * @param EXPIRED    - Subscription plan expired
 */
enum class SubscriptionStatus(val rawValue: String) {
  TRIAL("TRIAL"),
  ACTIVE("ACTIVE"),
  FUTURE("FUTURE"),
  CANCELED("CANCELED"),
  EXPIRED("EXPIRED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The list order follows the enum declaration; UNKNOWN__ is excluded because the server never
   * returns it.
   */
  companion object {
    val type: EnumType = EnumType(
      "SubscriptionStatus",
      listOf("TRIAL", "ACTIVE", "FUTURE", "CANCELED", "EXPIRED")
    )
  }
}
