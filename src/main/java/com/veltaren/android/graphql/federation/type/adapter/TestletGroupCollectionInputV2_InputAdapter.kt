package com.veltaren.android.graphql.federation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.federation.type.TestletGroupCollectionInputV2

/**
 * Serializes the input object's fields only; the caller opens and closes the enclosing JSON
 * object.
 */
public object TestletGroupCollectionInputV2_InputAdapter : Adapter<TestletGroupCollectionInputV2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TestletGroupCollectionInputV2 {
    // Input types appear only in request variables, so reading one from JSON is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TestletGroupCollectionInputV2,
  ) {
    // The field name must precede its value; the writer pairs them in that order.
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
  }
}
