package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseStatus
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseType

/**
 * Query whose identity is the pair of enum arguments; both are non-null and required by the
 * operation text.
 */
class OrganizationUserLicensesAssignedByTypeAndStatusQuery(
  val type: OrganizationUserLicenseType,
  val status: OrganizationUserLicenseStatus
) : Query<OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The false passed to obj means the data adapter reads the response without buffering it first.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter.Data.obj(false)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrganizationUserLicensesAssignedByTypeAndStatusQuery) return false
    return true &&
        type == other.type &&
        status == other.status }

  public override fun hashCode(): Int {
    // Combines type then status with multiplier 31, matching the fields compared in equals.
    var result = type.hashCode()
    result = result * 31 + status.hashCode()
    return result
  }

  public override fun toString(): String =
      "OrganizationUserLicensesAssignedByTypeAndStatusQuery(type=$type, status=$status)"

  public class Data(
    public val organizationUserLicensesAssignedByTypeAndStatus: List<OrganizationUserLicensesAssignedByTypeAndStatus>?
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return true &&
          organizationUserLicensesAssignedByTypeAndStatus == other.organizationUserLicensesAssignedByTypeAndStatus }

    public override fun hashCode(): Int {
      // A null list hashes to 0, the same as an empty list, though the two are not equal.
      return organizationUserLicensesAssignedByTypeAndStatus?.hashCode() ?: 0
    }

    public override fun toString(): String =
        "Data(organizationUserLicensesAssignedByTypeAndStatus=$organizationUserLicensesAssignedByTypeAndStatus)"
  }

  /**
   * Each entry echoes the type and status it was filtered by, so every element is expected to
   * match the query arguments.
   */
  public class OrganizationUserLicensesAssignedByTypeAndStatus(
    public val type: OrganizationUserLicenseType,
    public val status: OrganizationUserLicenseStatus
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OrganizationUserLicensesAssignedByTypeAndStatus) return false
      return true &&
          type == other.type &&
          status == other.status }

    public override fun hashCode(): Int {
      var result = type.hashCode()
      result = result * 31 + status.hashCode()
      return result
    }

    public override fun toString(): String =
        "OrganizationUserLicensesAssignedByTypeAndStatus(type=$type, status=$status)"
  }

  public companion object {
    /**
     * Both variables are declared non-null, matching the non-null constructor parameters that the
     * variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String =
        "query organizationUserLicensesAssignedByTypeAndStatus(${'$'}type: OrganizationUserLicenseType!, ${'$'}status: OrganizationUserLicenseStatus!) { organizationUserLicensesAssignedByTypeAndStatus(type: ${'$'}type, status: ${'$'}status) { type status } }"

    /**
     * The name starts with a lowercase letter as written in the operation text; it has to match
     * that text exactly.
     */
    public val OPERATION_NAME: String = "organizationUserLicensesAssignedByTypeAndStatus"

    /**
     * Fixed hash of OPERATION_DOCUMENT; editing the document without updating this id breaks
     * lookups that go by id.
     */
    public val OPERATION_ID: String = "1fefd95a1ecbee49b3260ced814bdf9b1b3c71f1792774e7c64d5e3a6831cb16"
  }
}
