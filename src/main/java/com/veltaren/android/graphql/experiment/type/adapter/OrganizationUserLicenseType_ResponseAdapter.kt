package com.veltaren.android.graphql.experiment.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.type.OrganizationUserLicenseType

object OrganizationUserLicenseType_ResponseAdapter : Adapter<OrganizationUserLicenseType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationUserLicenseType {
    // Only a string token is accepted; a JSON null makes the non-null assertion throw here.
    val rawValue = reader.nextString()!!
    // Exact match against the raw names; anything else, including "pro", becomes UNKNOWN__.
    return OrganizationUserLicenseType.values().find { it.rawValue == rawValue } ?:
        OrganizationUserLicenseType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizationUserLicenseType,
  ) {
    writer.value(value.rawValue)
  }
}
