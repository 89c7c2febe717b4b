package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.BadgeClassesByLearningProductsQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.BadgeClassesByLearningProductsQuery_VariablesAdapter
import com.veltaren.android.graphql.experiment.type.LearningProductInput

/**
 * Query for badge classes tied to a list of learning products; the list and each element are
 * non-null on the wire.
 */
class BadgeClassesByLearningProductsQuery(
  val learningProducts: List<LearningProductInput>
) : Query<BadgeClassesByLearningProductsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()


  /**
   * The result list itself is nullable, so callers must handle null separately from an empty list.
   */
  data class Data(
    val badgeClassesByLearningProducts: List<BadgeClassesByLearningProduct>?
  ) : Query.Data

  data class BadgeClassesByLearningProduct(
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
      BadgeClassesByLearningProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): ObjectAdapter<Data> = BadgeClassesByLearningProductsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Hash that identifies this exact document; editing document() without updating it breaks
   * server-side matching.
   */
  override fun id(): String = "8f1098494a88203ac9e9640b96db6201f823d421e4f41bd71ce1777555f0d14d"

  /**
   * Selection omits description, type, tags and criteria, so these data classes carry fewer fields
   * than the single badge class query.
   */
  override fun document(): String =
      "query badgeClassesByLearningProducts(${'$'}learningProducts: [LearningProductInput!]!) { badgeClassesByLearningProducts(learningProducts: ${'$'}learningProducts) { id name image { id } issuer { name } topic { id } } }"

  override fun name(): String = "badgeClassesByLearningProducts"

  /**
   * Equality relies on List equality of learningProducts, so order and element equality both
   * matter; reordered input gives a different query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgeClassesByLearningProductsQuery) return false

    if (learningProducts != other.learningProducts) return false

    return true
  }

  override fun hashCode(): Int {
    var result = learningProducts.hashCode()
    return result
  }

  override fun toString(): String {
    return "BadgeClassesByLearningProductsQuery(learningProducts=$learningProducts)"
  }

  companion object {

  }
}
