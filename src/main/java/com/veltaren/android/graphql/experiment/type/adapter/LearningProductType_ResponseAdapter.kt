package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.LearningProductType

object LearningProductType_ResponseAdapter : Adapter<LearningProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningProductType {
    // A JSON null makes the non-null assertion throw instead of yielding UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Linear scan over five entries; any unmatched string, including a differently cased one,
    // becomes UNKNOWN__.
    return LearningProductType.values().find { it.rawValue == rawValue } ?:
        LearningProductType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LearningProductType,
  ) {
    writer.value(value.rawValue)
  }
}
