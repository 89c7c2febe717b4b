package com.veltaren.android.graphql.federation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.federation.LatestTestletAttemptFromGroupCollectionV2Query
import com.veltaren.android.graphql.federation.type.adapter.TestletGroupCollectionInputV2_InputAdapter

/**
 * Writes the query's variables as a JSON object body; the only variable is "collectionInput",
 * serialized as a nested input object.
 */
object LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter : Adapter<LatestTestletAttemptFromGroupCollectionV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LatestTestletAttemptFromGroupCollectionV2Query {
    // Variables are only ever sent, never read back from a response, so decoding is rejected
    // outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LatestTestletAttemptFromGroupCollectionV2Query
  ) {
    writer.name("collectionInput")
    // obj(false) wraps the adapter so it emits the surrounding object braces without buffering.
    TestletGroupCollectionInputV2_InputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, value.collectionInput)
  }
}
