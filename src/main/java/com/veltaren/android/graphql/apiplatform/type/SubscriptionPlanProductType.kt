package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Product type of a subscription plan.
 *
 * @param CONSUMERSUBSCRIPTION    - Monthly Subscription
 * 
 * @param ENTERPRISE    - Enterprise
 * 
 * @param ENTERPRISEPRO    - Enterprise Pro
 * 
 * @param TEAM    - Team
 * 
 * @param UDEMYPRO    - Pro
 */
enum class SubscriptionPlanProductType(val rawValue: String) {
  CONSUMERSUBSCRIPTION("CONSUMERSUBSCRIPTION"),
  ENTERPRISE("ENTERPRISE"),
  ENTERPRISEPRO("ENTERPRISEPRO"),
  TEAM("TEAM"),
  UDEMYPRO("UDEMYPRO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Raw values are written without separators, for example "ENTERPRISEPRO", so they must stay in
   * that form. UNKNOWN__ is absent from the schema list.
   */
  companion object {
    val type: EnumType = EnumType(
      "SubscriptionPlanProductType",
      listOf("CONSUMERSUBSCRIPTION", "ENTERPRISE", "ENTERPRISEPRO", "TEAM", "UDEMYPRO")
    )
  }
}
