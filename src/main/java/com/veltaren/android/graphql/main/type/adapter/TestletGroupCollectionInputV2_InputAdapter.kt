package com.veltaren.android.graphql.main.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.type.TestletGroupCollectionInputV2

object TestletGroupCollectionInputV2_InputAdapter : Adapter<TestletGroupCollectionInputV2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestletGroupCollectionInputV2 {
    // This type is only ever sent as an input, so reading it from a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestletGroupCollectionInputV2
  ) {
    // The field name must precede its value; collectionId is non-null, so it is always written.
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
  }
}
