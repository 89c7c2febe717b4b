package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.FetchExperimentsQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.FetchExperimentsQuery_VariablesAdapter

/**
 * Query whose identity is its list of feature codes; two instances with equal lists in the same
 * order compare equal and hash alike.
 */
class FetchExperimentsQuery(
  val featureCodes: List<String>
) : Query<FetchExperimentsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    FetchExperimentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The false passed to obj means the data adapter does not buffer the response object before
   * reading it.
   */
  public override fun adapter(): ObjectAdapter<Data> = FetchExperimentsQuery_ResponseAdapter.Data.obj(false)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchExperimentsQuery) return false
    // Only featureCodes takes part in equality, so the order and duplicates in the list change the
    // result.
    return true &&
        featureCodes == other.featureCodes }

  public override fun hashCode(): Int {
    return featureCodes.hashCode()
  }

  public override fun toString(): String = "FetchExperimentsQuery(featureCodes=$featureCodes)"

  public class Data(
    public val featureVariantAssignmentsByCodeAndAttributes: List<FeatureVariantAssignmentsByCodeAndAttribute>
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return true &&
          featureVariantAssignmentsByCodeAndAttributes == other.featureVariantAssignmentsByCodeAndAttributes }

    public override fun hashCode(): Int {
      return featureVariantAssignmentsByCodeAndAttributes.hashCode()
    }

    public override fun toString(): String =
        "Data(featureVariantAssignmentsByCodeAndAttributes=$featureVariantAssignmentsByCodeAndAttributes)"
  }

  public class FeatureVariantAssignmentsByCodeAndAttribute(
    public val featureCode: String,
    public val configuration: Any?,
    public val isInExperiment: Boolean?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeatureVariantAssignmentsByCodeAndAttribute) return false
      return true &&
          featureCode == other.featureCode &&
          configuration == other.configuration &&
          isInExperiment == other.isInExperiment }

    public override fun hashCode(): Int {
      var result = featureCode.hashCode()
      // Null configuration and null isInExperiment both contribute 0, so an entry where both are
      // null hashes as featureCode.hashCode() * 961.
      result = result * 31 + (configuration?.hashCode() ?: 0)
      result = result * 31 + (isInExperiment?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "FeatureVariantAssignmentsByCodeAndAttribute(featureCode=$featureCode, configuration=$configuration, isInExperiment=$isInExperiment)"
  }

  public companion object {
    /**
     * The dollar sign is written as a template escape so Kotlin keeps the literal variable marker
     * in the text sent to the server.
     */
    public val OPERATION_DOCUMENT: String =
        "query FetchExperiments(${'$'}featureCodes: [String!]!) { featureVariantAssignmentsByCodeAndAttributes(featureCodes: ${'$'}featureCodes) { featureCode configuration isInExperiment } }"

    public val OPERATION_NAME: String = "FetchExperiments"

    /**
     * Fixed hash of the operation text; it has to change together with OPERATION_DOCUMENT or
     * server lookups by id will not match.
     */
    public val OPERATION_ID: String = "9a7246d21153bcc84210e13627061da5e2abd54aa944140b231952919f0ad372"
  }
}
