package com.veltaren.android.graphql.main.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionPlanProductType(val rawValue: String) {
    UDEMYPRO("UDEMYPRO"),
    CONSUMERSUBSCRIPTION("CONSUMERSUBSCRIPTION"),
    
    /**
     * UNKNOWN__ is not in the EnumType list; response adapters return it for unrecognised raw
     * values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
          "SubscriptionPlanProductType",
          listOf("UDEMYPRO", "CONSUMERSUBSCRIPTION")
        )
    }
}
