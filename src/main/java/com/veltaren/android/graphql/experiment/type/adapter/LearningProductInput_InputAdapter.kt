package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.LearningProductInput

object LearningProductInput_InputAdapter : Adapter<LearningProductInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningProductInput {
    // Input objects are only ever serialized into requests, so reading one back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LearningProductInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    LearningProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Absent skips both name and value; Present(null) writes "versionId": null, so the server can
    // tell "not given" from "cleared".
    if (value.versionId is Optional.Present) {
      writer.name("versionId")
      // The nullable adapter allows the Present payload itself to be null.
      PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.versionId)
    }
  }
}
