package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.GetBadgeClassIssuersQuery_ResponseAdapter

/**
 * Query without variables; all instances compare equal and share one hash taken from the class.
 */
class GetBadgeClassIssuersQuery : Query<GetBadgeClassIssuersQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Nothing is written, so the request carries no variable values.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // This operation has no variables
  }

  public override fun adapter(): ObjectAdapter<Data> = GetBadgeClassIssuersQuery_ResponseAdapter.Data.obj(false)

  /**
   * Equality is by type alone, matching hashCode below, so these instances can be deduplicated or
   * used as cache keys.
   */
  public override fun equals(other: Any?): Boolean = other is GetBadgeClassIssuersQuery

  public override fun hashCode(): Int = GetBadgeClassIssuersQuery::class.hashCode()

  public class Data(
    public val badgeClassIssuers: List<BadgeClassIssuer>
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return true &&
          badgeClassIssuers == other.badgeClassIssuers }

    public override fun hashCode(): Int {
      return badgeClassIssuers.hashCode()
    }

    public override fun toString(): String = "Data(badgeClassIssuers=$badgeClassIssuers)"
  }

  public class BadgeClassIssuer(
    public val id: String,
    public val name: String
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BadgeClassIssuer) return false
      return true &&
          id == other.id &&
          name == other.name }

    /**
     * Hash combines id then name with multiplier 31; both are non-null, so no null fallback is
     * needed.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = result * 31 + name.hashCode()
      return result
    }

    public override fun toString(): String = "BadgeClassIssuer(id=$id, name=$name)"
  }

  public companion object {
    /**
     * Requests only id and name, which are exactly the constructor fields of BadgeClassIssuer.
     */
    public val OPERATION_DOCUMENT: String = "query GetBadgeClassIssuers { badgeClassIssuers { id name } }"

    public val OPERATION_NAME: String = "GetBadgeClassIssuers"

    public val OPERATION_ID: String = "64e96390912e11592b40a46d12ecb804d9a8f33142c755419de63974c845bde9"
  }
}
