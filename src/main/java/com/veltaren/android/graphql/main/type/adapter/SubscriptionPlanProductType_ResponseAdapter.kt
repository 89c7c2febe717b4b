package com.veltaren.android.graphql.main.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.type.SubscriptionPlanProductType

object SubscriptionPlanProductType_ResponseAdapter : Adapter<SubscriptionPlanProductType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlanProductType {
    val rawValue = reader.nextString()!!
    // Raw strings matching no entry become UNKNOWN__ rather than failing; a JSON null throws at
    // the assertion above.
    return SubscriptionPlanProductType.values().find { it.rawValue == rawValue } ?: SubscriptionPlanProductType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPlanProductType
  ) {
    // UNKNOWN__ is written back as the string "UNKNOWN__".
    writer.value(value.rawValue)
  }
}
