package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.SubscriptionPlanProductType

object SubscriptionPlanProductType_ResponseAdapter : Adapter<SubscriptionPlanProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlanProductType {
    // Only a string token is accepted; a JSON null makes the non-null assertion throw here.
    val rawValue = reader.nextString()!!
    // Exact match against the raw names; anything else, including "team", becomes UNKNOWN__.
    return SubscriptionPlanProductType.values().find { it.rawValue == rawValue } ?:
        SubscriptionPlanProductType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionPlanProductType,
  ) {
    writer.value(value.rawValue)
  }
}
