package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.AssessmentVariantAttemptsLatestByCollectionQuery

/**
 * Serialises the query's variables for the request body; it writes only and never parses.
 */
public object AssessmentVariantAttemptsLatestByCollectionQuery_VariablesAdapter :
    Adapter<AssessmentVariantAttemptsLatestByCollectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AssessmentVariantAttemptsLatestByCollectionQuery {
    // Variables are only ever sent, so reading them back from JSON is rejected with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssessmentVariantAttemptsLatestByCollectionQuery
  ) {
    // collectionId is written as a plain string under the name the query's variables use.
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
  }
}
