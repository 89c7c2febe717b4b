package com.veltaren.android.graphql.main.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.main.LatestTestletAttemptFromGroupCollectionV2Query
import com.veltaren.android.graphql.main.type.adapter.TestletGroupCollectionInputV2_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter : Adapter<LatestTestletAttemptFromGroupCollectionV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatestTestletAttemptFromGroupCollectionV2Query {
    // Variables are only ever written into a request, so reading them back from JSON is never
    // supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LatestTestletAttemptFromGroupCollectionV2Query
  ) {
    writer.name("collectionInput")
    // The collection input is always written as a nested object under "collectionInput";
    // obj(false) means it is not buffered.
    TestletGroupCollectionInputV2_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.collectionInput)
  }
}
