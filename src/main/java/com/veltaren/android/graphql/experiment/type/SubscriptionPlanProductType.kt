package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionPlanProductType(val rawValue: String) {
  CONSUMERSUBSCRIPTION("CONSUMERSUBSCRIPTION"),
  ENTERPRISE("ENTERPRISE"),
  TEAM("TEAM"),
  UDEMYPRO("UDEMYPRO"),
  /**
   * Receives any plan type not listed here, so responses containing newer plan types still decode.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SubscriptionPlanProductType",
      listOf("CONSUMERSUBSCRIPTION", "ENTERPRISE", "TEAM", "UDEMYPRO")
    )
  }
}
