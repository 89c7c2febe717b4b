package com.veltaren.android.graphql.apiplatform

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.apiplatform.adapter.AssessmentVariantAttemptsLatestByCollectionQuery_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.adapter.AssessmentVariantAttemptsLatestByCollectionQuery_VariablesAdapter

/**
 * Query value object for one collection; equality and hashing rest only on collectionId, so two
 * queries for the same collection compare equal.
 */
class AssessmentVariantAttemptsLatestByCollectionQuery(
  val collectionId: String,
) : Query<AssessmentVariantAttemptsLatestByCollectionQuery.Data> {
  /**
   * The id is a fixed hash string sent with the request; it must change whenever
   * OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AssessmentVariantAttemptsLatestByCollectionQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * The response adapter is not built with buffering (obj(false)), so fields are read in the order
   * they arrive.
   */
  override fun adapter(): ObjectAdapter<Data> =
      AssessmentVariantAttemptsLatestByCollectionQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is AssessmentVariantAttemptsLatestByCollectionQuery) {
      return false
    }
    if (collectionId != o.collectionId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = collectionId.hashCode()

  override fun toString(): String =
      "AssessmentVariantAttemptsLatestByCollectionQuery(collectionId=$collectionId)"

  public data class Data(
    public val assessmentVariantAttemptsLatestByCollection:
        List<AssessmentVariantAttemptsLatestByCollection>,
  ) : Query.Data {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Data) {
        return false
      }
      if (assessmentVariantAttemptsLatestByCollection !=
          o.assessmentVariantAttemptsLatestByCollection) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = assessmentVariantAttemptsLatestByCollection.hashCode()

    override fun toString(): String =
        "Data(assessmentVariantAttemptsLatestByCollection=$assessmentVariantAttemptsLatestByCollection)"
  }

  public data class AssessmentVariantAttemptsLatestByCollection(
    public val id: String,
    public val isCompleted: Boolean,
    public val lastInteraction: String,
    public val evaluation: Evaluation?,
    public val variant: Variant,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is AssessmentVariantAttemptsLatestByCollection) {
        return false
      }
      if (id != o.id) {
        return false
      }
      if (isCompleted != o.isCompleted) {
        return false
      }
      if (lastInteraction != o.lastInteraction) {
        return false
      }
      if (evaluation != o.evaluation) {
        return false
      }
      if (variant != o.variant) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + isCompleted.hashCode()
      __result = 31 * __result + lastInteraction.hashCode()
      // A null evaluation adds 0 to the hash, matching equals, where two null evaluations are
      // equal.
      __result = 31 * __result + (evaluation?.hashCode() ?: 0)
      __result = 31 * __result + variant.hashCode()
      return __result
    }

    override fun toString(): String =
        "AssessmentVariantAttemptsLatestByCollection(id=$id, isCompleted=$isCompleted, lastInteraction=$lastInteraction, evaluation=$evaluation, variant=$variant)"
  }

  /**
   * Evaluation is null for an attempt that has not been scored; score and percentile are both
   * present whenever it exists.
   */
  public data class Evaluation(
    public val score: Double,
    public val percentile: Int,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Evaluation) {
        return false
      }
      // Scores are compared with compareTo rather than !=, so NaN equals NaN and 0.0 differs from
      // -0.0, in line with Double.hashCode.
      if (score.compareTo(o.score) != 0) {
        return false
      }
      if (percentile != o.percentile) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = score.hashCode()
      __result = 31 * __result + percentile.hashCode()
      return __result
    }

    override fun toString(): String = "Evaluation(score=$score, percentile=$percentile)"
  }

  public data class Variant(
    public val id: String,
    public val assessment: Assessment,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Variant) {
        return false
      }
      if (id != o.id) {
        return false
      }
      if (assessment != o.assessment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + assessment.hashCode()
      return __result
    }

    override fun toString(): String = "Variant(id=$id, assessment=$assessment)"
  }

  public data class Assessment(
    public val id: String,
    public val title: String,
    public val isBeta: Boolean,
    public val urlLanding: String,
    public val assignment: Assignment?,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Assessment) {
        return false
      }
      if (id != o.id) {
        return false
      }
      if (title != o.title) {
        return false
      }
      if (isBeta != o.isBeta) {
        return false
      }
      if (urlLanding != o.urlLanding) {
        return false
      }
      if (assignment != o.assignment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + title.hashCode()
      __result = 31 * __result + isBeta.hashCode()
      __result = 31 * __result + urlLanding.hashCode()
      // A null assignment adds 0, as in other nullable fields, so an unassigned assessment still
      // hashes consistently.
      __result = 31 * __result + (assignment?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Assessment(id=$id, title=$title, isBeta=$isBeta, urlLanding=$urlLanding, assignment=$assignment)"
  }

  public data class Assignment(
    public val id: String,
    public val dueDate: String?,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Assignment) {
        return false
      }
      if (id != o.id) {
        return false
      }
      if (dueDate != o.dueDate) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + (dueDate?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "Assignment(id=$id, dueDate=$dueDate)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "6bc3273ae779b6b6ae9de482418d8f7cf4a5d99cd07e746e28d8600e16282d3d"

    /**
     * The selection set here must match the Data classes field for field; a field added in one but
     * not the other breaks parsing.
     */
    public val OPERATION_DOCUMENT: String =
        "query AssessmentVariantAttemptsLatestByCollection(${'$'}collectionId: ID!) { assessmentVariantAttemptsLatestByCollection(collectionId: ${'$'}collectionId) { id isCompleted lastInteraction evaluation { score percentile } variant { id assessment { id title isBeta urlLanding assignment { id dueDate } } } } }"

    public const val OPERATION_NAME: String = "AssessmentVariantAttemptsLatestByCollection"
  }
}
