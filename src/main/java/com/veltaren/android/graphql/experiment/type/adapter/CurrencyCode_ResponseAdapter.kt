package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.CurrencyCode

object CurrencyCode_ResponseAdapter : Adapter<CurrencyCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyCode {
    // The value is read as a string; a JSON null makes the non-null assertion throw.
    val rawValue = reader.nextString()!!
    // Unmatched codes map to UNKNOWN__ instead of throwing, e.g. "CHF" decodes as UNKNOWN__.
    return CurrencyCode.values().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrencyCode,
  ) {
    writer.value(value.rawValue)
  }
}
