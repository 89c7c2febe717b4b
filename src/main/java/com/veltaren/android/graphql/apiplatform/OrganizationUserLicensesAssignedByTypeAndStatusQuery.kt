package com.veltaren.android.graphql.apiplatform

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.apiplatform.adapter.OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.adapter.OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseStatus
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseType

/**
 * Get License(s) with given type and status.
 */
class OrganizationUserLicensesAssignedByTypeAndStatusQuery(
  val type: OrganizationUserLicenseType,
  val status: OrganizationUserLicenseStatus,
) : Query<OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * Same unbuffered adapter form as other queries, reading fields in the order they arrive.
   */
  override fun adapter(): ObjectAdapter<Data> =
      OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is OrganizationUserLicensesAssignedByTypeAndStatusQuery) {
      return false
    }
    if (type != o.type) {
      return false
    }
    if (status != o.status) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var __result = type.hashCode()
    __result = 31 * __result + status.hashCode()
    return __result
  }

  override fun toString(): String =
      "OrganizationUserLicensesAssignedByTypeAndStatusQuery(type=$type, status=$status)"

  /**
   * The list is nullable, which is distinct from empty: null means the field itself came back
   * null.
   */
  public data class Data(
    public val organizationUserLicenses: List<OrganizationUserLicense>?,
  ) : Query.Data {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is Data) {
        return false
      }
      if (organizationUserLicenses != o.organizationUserLicenses) {
        return false
      }
      return true
    }

    /**
     * hashCode is called on a nullable list; Kotlin's Any?.hashCode gives 0 for null, so
     * Data(null) still hashes consistently.
     */
    override fun hashCode(): Int = organizationUserLicenses.hashCode()

    override fun toString(): String = "Data(organizationUserLicenses=$organizationUserLicenses)"
  }

  /**
   * Each entry echoes the type and status used as filters, so every item should match the query's
   * own arguments.
   */
  public data class OrganizationUserLicense(
    public val type: OrganizationUserLicenseType,
    public val status: OrganizationUserLicenseStatus,
  ) {
    override fun equals(o: Any?): Boolean {
      if (this === o) {
        return true
      }
      if (o !is OrganizationUserLicense) {
        return false
      }
      if (type != o.type) {
        return false
      }
      if (status != o.status) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var __result = type.hashCode()
      __result = 31 * __result + status.hashCode()
      return __result
    }

    override fun toString(): String = "OrganizationUserLicense(type=$type, status=$status)"
  }

  public companion object {
    /**
     * Fixed hash for this operation; it must be regenerated along with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "17ca3bc4885581895c1024f2d07c6e4890f065c5499563f7f2f51c07d268fd02"

    /**
     * Both variables are non-null in the document, matching the non-null constructor parameters.
     */
    public val OPERATION_DOCUMENT: String =
        "query organizationUserLicensesAssignedByTypeAndStatus(${'$'}type: OrganizationUserLicenseType!, ${'$'}status: OrganizationUserLicenseStatus!) { organizationUserLicenses(filters: { type: ${'$'}type status: ${'$'}status } ) { type status } }"

    public const val OPERATION_NAME: String = "organizationUserLicensesAssignedByTypeAndStatus"
  }
}
