package com.veltaren.android.graphql.main.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionPlanEnrollmentStatusV2(val rawValue: String) {
    ACTIVE("ACTIVE"),
    TRIAL("TRIAL"),
    SUSPENDED("SUSPENDED"),
    REFUNDED("REFUNDED"),
    CANCELED("CANCELED"),
    EXPIRED("EXPIRED"),
    
    /**
     * UNKNOWN__ is absent from the EnumType list below; it is the fallback for any raw value the
     * response adapter cannot match.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: EnumType = EnumType(
          "SubscriptionPlanEnrollmentStatusV2",
          listOf("ACTIVE", "TRIAL", "SUSPENDED", "REFUNDED", "CANCELED", "EXPIRED")
        )
    }
}
