package com.veltaren.android.graphql.main.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.type.SubscriptionPlanEnrollmentStatusV2

object SubscriptionPlanEnrollmentStatusV2_ResponseAdapter : Adapter<SubscriptionPlanEnrollmentStatusV2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlanEnrollmentStatusV2 {
    val rawValue = reader.nextString()!!
    // Unmatched raw strings map to UNKNOWN__ instead of throwing, so values the enum lacks still
    // parse. A JSON null fails at the non-null assertion.
    return SubscriptionPlanEnrollmentStatusV2.values().find { it.rawValue == rawValue } ?: SubscriptionPlanEnrollmentStatusV2.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPlanEnrollmentStatusV2
  ) {
    // Writes rawValue, so UNKNOWN__ serialises as the literal "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
