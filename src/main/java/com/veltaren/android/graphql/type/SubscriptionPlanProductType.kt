package com.veltaren.android.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class SubscriptionPlanProductType(
  override val rawValue: String
) : EnumValue {
  UDEMYPRO(rawValue = "UDEMYPRO"),

  CONSUMERSUBSCRIPTION(rawValue = "CONSUMERSUBSCRIPTION"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
