package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.DateIntervalType

object DateIntervalType_ResponseAdapter : Adapter<DateIntervalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateIntervalType {
    // A JSON null makes the non-null assertion throw rather than producing a value.
    val rawValue = reader.nextString()!!
    // Match is exact and case-sensitive, so "day" decodes as UNKNOWN__ rather than DAY.
    return DateIntervalType.values().find { it.rawValue == rawValue } ?: DateIntervalType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DateIntervalType,
  ) {
    writer.value(value.rawValue)
  }
}
