package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.ActiveBadgeClassesQuery_ResponseAdapter

public class ActiveBadgeClassesQuery : Query<ActiveBadgeClassesQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * Empty on purpose: the operation declares no variables to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun name(): String = "activeBadgeClasses"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  /**
   * The query has no variables, so every instance is equal to every other of the exact same class,
   * and hashCode below agrees.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ActiveBadgeClassesQuery::class.java

  public override fun hashCode(): Int = ActiveBadgeClassesQuery::class.hashCode()

  /**
   * Passing false builds the adapter without the buffered reader variant.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      ActiveBadgeClassesQuery_ResponseAdapter.Data.obj(false)

  public companion object {
    // Fixed hash sent as the operation id; it only matches while OPERATION_DOCUMENT stays
    // unchanged, so edit both together.
    public const val OPERATION_ID: String =
        "2d916a4dd2e2f85010f2fd9d3f49e961cc21e670bf86ec76c8d35837af1d8334"

    public val OPERATION_DOCUMENT: String =
        "query activeBadgeClasses { activeBadgeClasses { id name image { id } issuer { name } topic { id } } }"
  }

  public data class Data(
    public val activeBadgeClasses: List<ActiveBadgeClass>,
  ) : Query.Data

  /**
   * All fields are non-null, so a response missing any of them fails to parse rather than yielding
   * null.
   */
  public data class ActiveBadgeClass(
    public val id: String,
    public val name: String,
    public val image: Image,
    public val issuer: Issuer,
    public val topic: Topic,
  )

  public data class Image(
    public val id: String,
  )

  public data class Issuer(
    public val name: String,
  )

  public data class Topic(
    public val id: String,
  )
}
