package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassWithTopicQuery

/**
 * Serialises only the query's variables; the query object is never built from JSON.
 */
object BadgeClassWithTopicQuery_VariablesAdapter : Adapter<BadgeClassWithTopicQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery {
    // Reading is unsupported, so any call to fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery) {
    value.writeVariables(writer, customScalarAdapters)
  }

  /**
   * Writes the single id variable as a non-null string under the key the operation expects.
   */
  fun BadgeClassWithTopicQuery.writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }
}
