package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.FetchExperimentsQuery

object FetchExperimentsQuery_ResponseAdapter {
  object Data : Adapter<FetchExperimentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchExperimentsQuery.Data {
      // Only this list is required; its entries may carry null configuration and isInExperiment.
      var _featureVariantAssignmentsByCodeAndAttributes: List<FetchExperimentsQuery.FeatureVariantAssignmentsByCodeAndAttribute>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices follow RESPONSE_NAMES, so keep the branches and the list in step.
          0 -> _featureVariantAssignmentsByCodeAndAttributes = FeatureVariantAssignmentsByCodeAndAttribute.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchExperimentsQuery.Data(
        featureVariantAssignmentsByCodeAndAttributes = _featureVariantAssignmentsByCodeAndAttributes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchExperimentsQuery.Data) {
      writer.name("featureVariantAssignmentsByCodeAndAttributes")
      FeatureVariantAssignmentsByCodeAndAttribute.obj().list().toJson(writer, customScalarAdapters, value.featureVariantAssignmentsByCodeAndAttributes)
    }

    val RESPONSE_NAMES: List<String> = listOf("featureVariantAssignmentsByCodeAndAttributes")
  }

  object FeatureVariantAssignmentsByCodeAndAttribute : Adapter<FetchExperimentsQuery.FeatureVariantAssignmentsByCodeAndAttribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchExperimentsQuery.FeatureVariantAssignmentsByCodeAndAttribute {
      var _featureCode: String? = null
      var _configuration: Any? = null
      var _isInExperiment: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // configuration is an untyped JSON value, so it comes back as whatever
          // NullableAnyAdapter builds (maps, lists, primitives) and may be null.
          1 -> _configuration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Unlike featureCode, a missing or null isInExperiment leaves the field null rather than
          // throwing.
          2 -> _isInExperiment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only featureCode is forced with !!; the other two pass through as nullable.
      return FetchExperimentsQuery.FeatureVariantAssignmentsByCodeAndAttribute(
        featureCode = _featureCode!!,
        configuration = _configuration,
        isInExperiment = _isInExperiment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchExperimentsQuery.FeatureVariantAssignmentsByCodeAndAttribute) {
      writer.name("featureCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureCode)
      writer.name("configuration")
      // A null configuration is written as an explicit JSON null, not omitted, so the key is
      // always present.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.configuration)
      writer.name("isInExperiment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInExperiment)
    }

    /**
     * Index 0 is featureCode, 1 configuration, 2 isInExperiment, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("featureCode", "configuration", "isInExperiment")
  }
}
