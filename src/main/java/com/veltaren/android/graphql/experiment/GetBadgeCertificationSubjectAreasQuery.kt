package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.GetBadgeCertificationSubjectAreasQuery_ResponseAdapter

/**
 * Query without variables, so every instance is interchangeable with every other.
 */
class GetBadgeCertificationSubjectAreasQuery : Query<GetBadgeCertificationSubjectAreasQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Nothing is written, so the variables sent for this query are always empty.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // This operation has no variables
  }

  public override fun adapter(): ObjectAdapter<Data> = GetBadgeCertificationSubjectAreasQuery_ResponseAdapter.Data.obj(false)

  /**
   * Any two instances are equal because the class holds no state; the hash comes from the class,
   * so it agrees with this equality.
   */
  public override fun equals(other: Any?): Boolean = other is GetBadgeCertificationSubjectAreasQuery

  public override fun hashCode(): Int = GetBadgeCertificationSubjectAreasQuery::class.hashCode()

  public class Data(
    public val badgeCertificationSubjectAreas: List<BadgeCertificationSubjectArea>
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return true &&
          badgeCertificationSubjectAreas == other.badgeCertificationSubjectAreas }

    public override fun hashCode(): Int {
      return badgeCertificationSubjectAreas.hashCode()
    }

    public override fun toString(): String = "Data(badgeCertificationSubjectAreas=$badgeCertificationSubjectAreas)"
  }

  public class BadgeCertificationSubjectArea(
    public val id: String,
    public val name: String
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BadgeCertificationSubjectArea) return false
      return true &&
          id == other.id &&
          name == other.name }

    public override fun hashCode(): Int {
      // Standard 31-multiplier combination; swapping id and name gives a different hash, so the
      // field order here matters.
      var result = id.hashCode()
      result = result * 31 + name.hashCode()
      return result
    }

    public override fun toString(): String = "BadgeCertificationSubjectArea(id=$id, name=$name)"
  }

  public companion object {
    /**
     * Requests only id and name, the two fields the response adapter fills into
     * BadgeCertificationSubjectArea.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetBadgeCertificationSubjectAreas { badgeCertificationSubjectAreas { id name } }"

    public val OPERATION_NAME: String = "GetBadgeCertificationSubjectAreas"

    public val OPERATION_ID: String = "ccde807383d77aa5abe201cec0b83fa11a2be0dca936054fe3245e9b642c4aa1"
  }
}
