package com.veltaren.android.graphql.apiplatform.adapter

import androidx.media3.exoplayer.analytics.j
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
    throw j.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationUserLicensesAssignedByTypeAndStatusQuery,
  ) {
    // Variables reuse the response enum adapters, so each is sent as its rawValue string.
    writer.k0("type")
    OrganizationUserLicenseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.k0("status")
    OrganizationUserLicenseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
