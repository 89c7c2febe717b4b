package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.OrganizationUserLicensesAssignedByTypeAndStatusQuery
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseStatus
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseType
import com.veltaren.android.graphql.experiment.type.adapter.OrganizationUserLicenseStatus_ResponseAdapter
import com.veltaren.android.graphql.experiment.type.adapter.OrganizationUserLicenseType_ResponseAdapter

object OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter {
  object Data : Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data {
      var organizationUserLicensesAssignedByTypeAndStatus:
          List<OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicensesAssignedByTypeAndStatus>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for this field, unlike the badge queries, which require
          // their lists.
          0 -> organizationUserLicensesAssignedByTypeAndStatus =
              OrganizationUserLicensesAssignedByTypeAndStatus.obj(false).list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: the field stays null when the key is absent or null, and the Data constructor
      // receives that null.
      return OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data(
        organizationUserLicensesAssignedByTypeAndStatus =
            organizationUserLicensesAssignedByTypeAndStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data) {
      writer.name("organizationUserLicensesAssignedByTypeAndStatus")
      // The same nullable() wrapper on write emits a JSON null when the list is null, keeping the
      // written form symmetric with reading.
      OrganizationUserLicensesAssignedByTypeAndStatus.obj(false).list().nullable()
          .toJson(writer, customScalarAdapters,
          value.organizationUserLicensesAssignedByTypeAndStatus)
    }

    private val RESPONSE_NAMES: List<String> = listOf("organizationUserLicensesAssignedByTypeAndStatus")
  }

  object OrganizationUserLicensesAssignedByTypeAndStatus :
      Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicensesAssignedByTypeAndStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicensesAssignedByTypeAndStatus {
      // Both enum values start null so a missing key is caught by the !! checks after the loop.
      var type: OrganizationUserLicenseType? = null
      var status: OrganizationUserLicenseStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum decoding is delegated to the generated type adapter; how unknown values are
          // handled is decided there, not here.
          0 -> type = OrganizationUserLicenseType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = OrganizationUserLicenseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each entry must carry both "type" and "status"; otherwise the !! throws and the whole
      // response fails to parse.
      return OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicensesAssignedByTypeAndStatus(
        type = type!!,
        status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicensesAssignedByTypeAndStatus) {
      writer.name("type")
      OrganizationUserLicenseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      OrganizationUserLicenseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * Index 0 is "type" and index 1 is "status", in the same order as the branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "status")
  }
}
