package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.BadgeClassWithTopicQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.BadgeClassWithTopicQuery_VariablesAdapter

/**
 * Query for one badge class by ID; its only variable is sent as a non-null GraphQL ID, matching
 * the non-null Kotlin String.
 */
class BadgeClassWithTopicQuery(
  val id: String
) : Query<BadgeClassWithTopicQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()


  /**
   * badgeClass is nullable, so a missing badge class yields null data rather than a parse failure.
   */
  data class Data(
    val badgeClass: BadgeClass?
  ) : Query.Data

  data class BadgeClass(
    val id: String,
    val name: String,
    val image: Image,
    val description: String,
    val type: List<String>,
    val tags: List<String>,
    val issuer: Issuer,
    val criteria: Criteria,
    val topic: Topic
  )

  data class Image(
    val id: String
  )

  data class Issuer(
    val name: String
  )

  data class Criteria(
    val id: String?
  )

  data class Topic(
    val id: String
  )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BadgeClassWithTopicQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = BadgeClassWithTopicQuery_ResponseAdapter.Data.obj(false)

  /**
   * Hash that identifies this exact document; it must change whenever document() changes or the
   * server may match the wrong query.
   */
  override fun id(): String = "6183c0076023ca5d7df3d3f7b0d2322ffff3b7150833de5cd272c626aba081b0"

  /**
   * Field selection here must stay in step with the data classes and the response adapter, which
   * read these fields.
   */
  override fun document(): String =
      "query badgeClassWithTopic(${'$'}id: ID!) { badgeClass(id: ${'$'}id) { id name image { id } description type tags issuer { name } criteria { id } topic { id } } }"

  override fun name(): String = "badgeClassWithTopic"

  /**
   * Equality and hashing use only id, so two queries for the same badge class compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgeClassWithTopicQuery) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String {
    return "BadgeClassWithTopicQuery(id=$id)"
  }

  companion object {

  }
}
