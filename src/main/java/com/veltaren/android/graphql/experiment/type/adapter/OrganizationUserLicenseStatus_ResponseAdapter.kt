package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseStatus

object OrganizationUserLicenseStatus_ResponseAdapter : Adapter<OrganizationUserLicenseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationUserLicenseStatus {
    // Only a string token is accepted; a JSON null makes the non-null assertion throw here.
    val rawValue = reader.nextString()!!
    // Exact match against the raw names; anything else, including "active", becomes UNKNOWN__.
    return OrganizationUserLicenseStatus.values().find { it.rawValue == rawValue } ?:
        OrganizationUserLicenseStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationUserLicenseStatus,
  ) {
    writer.value(value.rawValue)
  }
}
