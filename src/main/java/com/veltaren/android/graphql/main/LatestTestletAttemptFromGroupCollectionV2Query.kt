package com.veltaren.android.graphql.main

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.main.adapter.LatestTestletAttemptFromGroupCollectionV2Query_ResponseAdapter
import com.veltaren.android.graphql.main.adapter.LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter
import com.veltaren.android.graphql.main.type.TestletGroupCollectionInputV2

/**
 * Query for the latest testlet attempt per group in a collection, keyed by a single input object.
 */
data class LatestTestletAttemptFromGroupCollectionV2Query(
  val collectionInput: TestletGroupCollectionInputV2
) : Query<LatestTestletAttemptFromGroupCollectionV2Query.Data> {
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name written here must match $collectionInput in the document below.
    LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =
      LatestTestletAttemptFromGroupCollectionV2Query_ResponseAdapter.Data.obj(false)

  data class Data(
    val latestTestletAttemptFromGroupCollectionV2: List<LatestTestletAttemptFromGroupCollectionV2?>?
  ) : Query.Data

  data class LatestTestletAttemptFromGroupCollectionV2(
    val group: Group,
    val testletAttempt: TestletAttempt
  )

  data class Group(
    val assignment: Assignment?,
    val id: String,
    val isBeta: Boolean,
    val slug: String,
    val title: String?
  )

  data class Assignment(
    val id: String
  )

  data class TestletAttempt(
    val isActive: Boolean?,
    val modified: Any?,
    val testlet: Testlet,
    val results: Results?
  )

  data class Testlet(
    val id: String
  )

  data class Results(
    val stats: Stats?
  )

  data class Stats(
    val scalePercentile: Int,
    val scaleScore: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "ab76d5db50b25a104348b66b763418ccf5dd142ecbd421ccce3d027b027a5ade"

    /**
     * Field order and nesting match the data classes above; adding a field means updating both
     * together with OPERATION_ID.
     */
    const val OPERATION_DOCUMENT: String =
        """query LatestTestletAttemptFromGroupCollectionV2(${'$'}collectionInput: TestletGroupCollectionInputV2!) { latestTestletAttemptFromGroupCollectionV2(collectionInput: ${'$'}collectionInput) { group { assignment { id } id isBeta slug title } testletAttempt { isActive modified testlet { id } results { stats { scalePercentile scaleScore } } } } }"""

    const val OPERATION_NAME: String = "LatestTestletAttemptFromGroupCollectionV2"
  }
}
