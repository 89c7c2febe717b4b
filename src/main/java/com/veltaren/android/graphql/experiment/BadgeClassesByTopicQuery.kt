package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.BadgeClassesByTopicQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.BadgeClassesByTopicQuery_VariablesAdapter

/**
 * Query for all badge classes under one topic, keyed by a non-null topic ID.
 */
class BadgeClassesByTopicQuery(
  val topicId: String
) : Query<BadgeClassesByTopicQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()


  /**
   * Unlike the learning-product query, this list is non-null, so an absent list from the server
   * fails parsing.
   */
  data class Data(
    val badgeClassesByTopic: List<BadgeClassesByTopic>
  ) : Query.Data

  data class BadgeClassesByTopic(
    val id: String,
    val name: String,
    val image: Image,
    val issuer: Issuer,
    val topic: Topic
  )

  data class Image(
    val id: String
  )

  data class Issuer(
    val name: String
  )

  data class Topic(
    val id: String
  )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BadgeClassesByTopicQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = BadgeClassesByTopicQuery_ResponseAdapter.Data.obj(false)

  /**
   * Hash tied to the exact document text; both must change together.
   */
  override fun id(): String = "5e4135a8aa8dfd62c578833513b1d26671733c53bfabe1b730d9682c55f21a5e"

  override fun document(): String =
      "query badgeClassesByTopic(${'$'}topicId: ID!) { badgeClassesByTopic(topicId: ${'$'}topicId) { id name image { id } issuer { name } topic { id } } }"

  override fun name(): String = "badgeClassesByTopic"

  /**
   * Only topicId takes part in equality and hashing, matching the single variable sent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgeClassesByTopicQuery) return false

    if (topicId != other.topicId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = topicId.hashCode()
    return result
  }

  override fun toString(): String {
    return "BadgeClassesByTopicQuery(topicId=$topicId)"
  }

  companion object {

  }
}
