package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.OrganizationUserLicensesAssignedByTypeAndStatusQuery
import com.veltaren.android.graphql.apiplatform.type.adapter.OrganizationUserLicenseStatus_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.type.adapter.OrganizationUserLicenseType_ResponseAdapter

/**
 * Writes the query's variables; this adapter only serializes and is never meant to read.
 */
object OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter :
    Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizationUserLicensesAssignedByTypeAndStatusQuery {
    // Reading is refused outright, because the query is only ever sent as input and never parsed
    // from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationUserLicensesAssignedByTypeAndStatusQuery,
  ) {
    // Variables reuse the response enum adapters, so each is sent as its rawValue string.
    writer.name("type")
    OrganizationUserLicenseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("status")
    OrganizationUserLicenseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
