package com.veltaren.android.graphql.federation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.federation.adapter.LatestTestletAttemptFromGroupCollectionV2Query_ResponseAdapter
import com.veltaren.android.graphql.federation.adapter.LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter
import com.veltaren.android.graphql.federation.type.TestletGroupCollectionInputV2

data class LatestTestletAttemptFromGroupCollectionV2Query(
  val collectionInput: TestletGroupCollectionInputV2,
) : Query<LatestTestletAttemptFromGroupCollectionV2Query.Data> {
  /**
   * This id is a hash of the document; both must change together.
   */
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LatestTestletAttemptFromGroupCollectionV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The top-level list may be null, and so may the query's data.
   */
  override fun adapter(): ObjectAdapter<Data> =
      LatestTestletAttemptFromGroupCollectionV2Query_ResponseAdapter.Data.obj(false)

  data class Data(
    val latestTestletAttemptFromGroupCollectionV2: List<LatestTestletAttemptFromGroupCollectionV2?>?,
  ) : Query.Data

  /**
   * The group and testletAttempt fields are non-null. A missing value for either is a parse
   * failure rather than null.
   */
  data class LatestTestletAttemptFromGroupCollectionV2(
    val group: Group,
    val testletAttempt: TestletAttempt,
  )

  data class Group(
    val assignment: Assignment?,
    val id: String,
    val isBeta: Boolean,
    val slug: String,
    val title: String?,
  )

  data class Assignment(
    val id: String,
  )

  /**
   * The modified field is typed Any? because its scalar has no adapter mapping here; callers must
   * cast it themselves.
   */
  data class TestletAttempt(
    val id: String,
    val isActive: Boolean?,
    val modified: Any?,
    val testlet: Testlet,
    val results: Results?,
  )

  data class Testlet(
    val id: String,
  )

  data class Results(
    val stats: Stats?,
  )

  /**
   * Stats comes back only through nullable results and stats, but once it is present,
   * scalePercentile and scaleScore are non-null.
   */
  data class Stats(
    val scalePercentile: Int,
    val scaleScore: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "8e2b23cf3f41fa94a883c9db1d523872c7ab7a7ad20179c478411308399e9688"

    /**
     * Finds the most recent testlet attempt for a pair of groups and collection.
     *
     * @param collectionInput - The collection to find a test attempt for.
     */
    const val OPERATION_DOCUMENT: String =
        "query LatestTestletAttemptFromGroupCollectionV2(${'$'}collectionInput: TestletGroupCollectionInputV2!) { latestTestletAttemptFromGroupCollectionV2(collectionInput: ${'$'}collectionInput) { group { assignment { id } id isBeta slug title } testletAttempt { id isActive modified testlet { id } results { stats { scalePercentile scaleScore } } } } }"

    /**
     * The name must match the one written in the document's query header.
     */
    const val OPERATION_NAME: String = "LatestTestletAttemptFromGroupCollectionV2"
  }
}
