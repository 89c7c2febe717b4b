package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.OrganizationUserLicensesAssignedByTypeAndStatusQuery
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseStatus
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseType
import com.veltaren.android.graphql.apiplatform.type.adapter.OrganizationUserLicenseStatus_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.type.adapter.OrganizationUserLicenseType_ResponseAdapter

/**
 * Adapters that turn the JSON response of the licenses-by-type-and-status query into its Data
 * model and back.
 */
object OrganizationUserLicensesAssignedByTypeAndStatusQuery_ResponseAdapter {
  object Data : Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("organizationUserLicenses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data {
      // Stays null when the key is absent, so Data then carries a null list rather than an empty
      // one.
      var _organizationUserLicenses: List<OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicense>? = null
      while(true) {
        // The loop ends at the first name not in RESPONSE_NAMES, so field order in the JSON does
        // not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organizationUserLicenses =
              OrganizationUserLicense.obj(false).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data(
        organizationUserLicenses = _organizationUserLicenses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationUserLicensesAssignedByTypeAndStatusQuery.Data,
    ) {
      writer.name("organizationUserLicenses")
      OrganizationUserLicense.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.organizationUserLicenses)
    }
  }

  object OrganizationUserLicense : Adapter<OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicense> {
    /**
     * Positions here match the when branches below: "type" gives 0, "status" gives 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicense {
      var _type: OrganizationUserLicenseType? = null
      var _status: OrganizationUserLicenseStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = OrganizationUserLicenseType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = OrganizationUserLicenseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a response missing either fails here with a NullPointerException
      // instead of building a half-filled license.
      return OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicense(
        type = _type!!,
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrganizationUserLicensesAssignedByTypeAndStatusQuery.OrganizationUserLicense,
    ) {
      // Written in the same names and order the reader expects, so output of toJson reads back
      // through fromJson.
      writer.name("type")
      OrganizationUserLicenseType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      OrganizationUserLicenseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
