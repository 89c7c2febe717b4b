package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.veltaren.android.graphql.experiment.FetchExperimentsQuery

object FetchExperimentsQuery_VariablesAdapter : Adapter<FetchExperimentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchExperimentsQuery {
    // Variables are only ever written, so this path is not meant to be reached.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchExperimentsQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchExperimentsQuery) {
    // featureCodes is sent as a JSON array of strings; an empty list is written as an empty array.
    writer.name("featureCodes")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.featureCodes)
  }
}
