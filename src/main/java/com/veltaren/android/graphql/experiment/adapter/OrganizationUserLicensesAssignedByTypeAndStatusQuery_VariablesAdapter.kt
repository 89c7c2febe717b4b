package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.OrganizationUserLicensesAssignedByTypeAndStatusQuery
import com.veltaren.android.graphql.experiment.type.adapter.OrganizationUserLicenseStatus_ResponseAdapter
import com.veltaren.android.graphql.experiment.type.adapter.OrganizationUserLicenseType_ResponseAdapter

object OrganizationUserLicensesAssignedByTypeAndStatusQuery_VariablesAdapter :
    Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery> {
  /**
   * Variables are only ever serialized into a request, so reading them back from JSON is rejected
   * outright.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizationUserLicensesAssignedByTypeAndStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                 value: OrganizationUserLicensesAssignedByTypeAndStatusQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes the two query variables as name/value pairs, reusing the enum adapters so values are
   * encoded the same way as in responses; the caller opens and closes the enclosing object.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                     value: OrganizationUserLicensesAssignedByTypeAndStatusQuery) {
    writer.name("type")
    OrganizationUserLicenseType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.type)
    writer.name("status")
    OrganizationUserLicenseStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.status)
  }
}
