package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.BadgeClassEnrollmentsByBadgeClassIdQuery_VariablesAdapter
import java.io.IOException

public class BadgeClassEnrollmentsByBadgeClassIdQuery(
  public val badgeClassId: String,
) : Query<BadgeClassEnrollmentsByBadgeClassIdQuery.Data> {
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BadgeClassEnrollmentsByBadgeClassIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun name(): String = "badgeClassEnrollmentsByBadgeClassId"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * Equality and hashCode depend only on badgeClassId, so two queries for the same id are
   * interchangeable.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BadgeClassEnrollmentsByBadgeClassIdQuery) return false

    if (badgeClassId != other.badgeClassId) return false

    return true
  }

  public override fun hashCode(): Int = badgeClassId.hashCode()

  public override fun toString(): String =
      "BadgeClassEnrollmentsByBadgeClassIdQuery(badgeClassId=$badgeClassId)"

  public override fun adapter(): ObjectAdapter<Data> =
      BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.Data.obj(false)

  public companion object {
    // Hash identifying OPERATION_DOCUMENT; changing the document text without updating this id
    // breaks matching by id.
    public const val OPERATION_ID: String =
        "d641fa1957e984f4a3533512fc7bffaf7998d259de3991ec5bf98d4c90fc33ca"

    // The ${'$'} escapes produce a literal dollar sign, giving "$badgeClassId: ID!" in the sent
    // query.
    public val OPERATION_DOCUMENT: String =
        "query badgeClassEnrollmentsByBadgeClassId(${'$'}badgeClassId: ID!) { badgeClassEnrollmentsByBadgeClassId(id: ${'$'}badgeClassId) { learningProduct { __typename ... on Course { id title images { px100x100 } instructors { name } } } completionPercentage } }"
  }

  public data class Data(
    public val badgeClassEnrollmentsByBadgeClassId: List<BadgeClassEnrollmentsByBadgeClassId>,
  ) : Query.Data

  /**
   * completionPercentage is typed Any, so callers must check its runtime type before doing
   * arithmetic on it.
   */
  public data class BadgeClassEnrollmentsByBadgeClassId(
    public val learningProduct: LearningProduct,
    public val completionPercentage: Any,
  )

  /**
   * onCourse is non-null only when __typename is Course; other product types leave it null with
   * just the type name.
   */
  public data class LearningProduct(
    public val __typename: String,
    public val onCourse: OnCourse?,
  )

  public data class OnCourse(
    public val id: String,
    public val title: String?,
    public val images: Images,
    public val instructors: List<Instructor>,
  )

  /**
   * The image URL may be null even when the images object is present.
   */
  public data class Images(
    public val px100x100: String?,
  )

  public data class Instructor(
    public val name: String,
  )
}
