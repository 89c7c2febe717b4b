package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.apiplatform.AssessmentVariantAttemptsLatestByCollectionQuery
import com.veltaren.android.graphql.apiplatform.type.DateTime
import com.veltaren.android.graphql.apiplatform.type.URL

/**
 * Groups the response adapters for this query, one object per selected type, each reading and
 * writing its fields by the names used in the JSON.
 */
public object AssessmentVariantAttemptsLatestByCollectionQuery_ResponseAdapter {
  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object AssessmentVariantAttemptsLatestByCollection : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection> {
    /**
     * Position in this list is the branch number in fromJson; reordering or inserting a name
     * without renumbering the branches stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isCompleted", "lastInteraction",
        "evaluation", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection {
      var id: String? = null
      var isCompleted: Boolean? = null
      var lastInteraction: String? = null
      var evaluation: AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation? = null
      var variant: AssessmentVariantAttemptsLatestByCollectionQuery.Variant? = null

      while (true) {
        // selectName returns the index of the next key in RESPONSE_NAMES, so the branch numbers
        // must follow that list's order; anything else, including the end of the object, leaves
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no built-in adapter, so the one registered for it in customScalarAdapters
          // is looked up, typed as a String.
          2 -> lastInteraction = DateTime.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.fromJson(reader, customScalarAdapters)
          // Only evaluation is wrapped in nullable(), so a JSON null is accepted here and kept as
          // null in the result.
          3 -> evaluation = Evaluation.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> variant = Variant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field that was absent from the JSON stays null and its !! throws a
      // NullPointerException when the object is built; evaluation alone may be missing.
      return AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection(
        id = id!!,
        isCompleted = isCompleted!!,
        lastInteraction = lastInteraction!!,
        evaluation = evaluation,
        variant = variant!!
      )
    }

    /**
     * Writes every field, including a null evaluation, in the same order as RESPONSE_NAMES, so the
     * output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isCompleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
      writer.name("lastInteraction")
      DateTime.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.toJson(writer, customScalarAdapters, value.lastInteraction)
      writer.name("evaluation")
      Evaluation.obj().nullable().toJson(writer, customScalarAdapters, value.evaluation)
      writer.name("variant")
      Variant.obj().toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.Variant] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object Variant : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.Variant> {
    /**
     * Order matches the branches in fromJson: 0 is id, 1 is assessment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "assessment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.Variant {
      var id: String? = null
      var assessment: AssessmentVariantAttemptsLatestByCollectionQuery.Assessment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Without nullable(), a JSON null for assessment is not accepted here.
          1 -> assessment = Assessment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a response lacking either fails on !!.
      return AssessmentVariantAttemptsLatestByCollectionQuery.Variant(
        id = id!!,
        assessment = assessment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.Variant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("assessment")
      Assessment.obj().toJson(writer, customScalarAdapters, value.assessment)
    }
  }

  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object Evaluation : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation> {
    /**
     * Branch 0 reads score as a Double and branch 1 reads percentile as an Int, in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("score", "percentile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation {
      var score: Double? = null
      var percentile: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> percentile = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both score and percentile must be present once an evaluation object appears, even though
      // the evaluation itself may be null.
      return AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation(
        score = score!!,
        percentile = percentile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.Evaluation
    ) {
      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("percentile")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentile)
    }
  }

  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.Assessment] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object Assessment : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.Assessment> {
    /**
     * The five names map to branches 0 to 4 in fromJson; only assignment, at 4, may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "isBeta", "urlLanding",
        "assignment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.Assessment {
      var id: String? = null
      var title: String? = null
      var isBeta: Boolean? = null
      var urlLanding: String? = null
      var assignment: AssessmentVariantAttemptsLatestByCollectionQuery.Assignment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isBeta = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // urlLanding is a URL scalar, resolved through the adapter registered for URL and held
          // as a String.
          3 -> urlLanding = URL.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.fromJson(reader, customScalarAdapters)
          4 -> assignment = Assignment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, title, isBeta and urlLanding are required and throw on !! if missing; assignment may
      // stay null.
      return AssessmentVariantAttemptsLatestByCollectionQuery.Assessment(
        id = id!!,
        title = title!!,
        isBeta = isBeta!!,
        urlLanding = urlLanding!!,
        assignment = assignment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.Assessment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isBeta")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBeta)
      writer.name("urlLanding")
      URL.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.toJson(writer, customScalarAdapters, value.urlLanding)
      writer.name("assignment")
      // The nullable wrapper writes a JSON null when there is no assignment instead of calling the
      // Assignment adapter.
      Assignment.obj().nullable().toJson(writer, customScalarAdapters, value.assignment)
    }
  }

  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.Assignment] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object Assignment : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.Assignment> {
    /**
     * Branch 0 is id and branch 1 is dueDate.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "dueDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.Assignment {
      var id: String? = null
      var dueDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside the looked-up DateTime adapter, so a null due date is handled
          // before the scalar adapter sees it.
          1 -> dueDate = DateTime.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required; a missing or null dueDate is kept as null.
      return AssessmentVariantAttemptsLatestByCollectionQuery.Assignment(
        id = id!!,
        dueDate = dueDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.Assignment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("dueDate")
      DateTime.type.let { customScalarAdapters.responseAdapterFor<String>(it) }.nullable().toJson(writer, customScalarAdapters, value.dueDate)
    }
  }

  /**
   * An adapter transforming [AssessmentVariantAttemptsLatestByCollectionQuery.Data] instances
   * from a [JsonReader] or to a [JsonWriter].
   */
  public object Data : Adapter<AssessmentVariantAttemptsLatestByCollectionQuery.Data> {
    /**
     * The single root field of the response; its branch number is 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("assessmentVariantAttemptsLatestByCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentVariantAttemptsLatestByCollectionQuery.Data {
      var assessmentVariantAttemptsLatestByCollection: List<AssessmentVariantAttemptsLatestByCollectionQuery.AssessmentVariantAttemptsLatestByCollection>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() wraps each element's object adapter but not the list itself in nullable(), so a
          // null list or a null element is not accepted here.
          0 -> assessmentVariantAttemptsLatestByCollection = AssessmentVariantAttemptsLatestByCollection.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the root field throws on !!; an empty list is accepted.
      return AssessmentVariantAttemptsLatestByCollectionQuery.Data(
        assessmentVariantAttemptsLatestByCollection = assessmentVariantAttemptsLatestByCollection!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssessmentVariantAttemptsLatestByCollectionQuery.Data
    ) {
      writer.name("assessmentVariantAttemptsLatestByCollection")
      AssessmentVariantAttemptsLatestByCollection.obj().list().toJson(writer, customScalarAdapters, value.assessmentVariantAttemptsLatestByCollection)
    }
  }
}
