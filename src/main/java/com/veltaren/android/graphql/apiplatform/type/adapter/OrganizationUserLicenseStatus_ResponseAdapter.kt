package com.veltaren.android.graphql.apiplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseStatus

/**
 * Maps the status enum to and from its raw string.
 */
public object OrganizationUserLicenseStatus_ResponseAdapter : Adapter<OrganizationUserLicenseStatus>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizationUserLicenseStatus {
    val value = reader.nextString()!!
    // A string that matches no rawValue falls back to UNKNOWN__, so a new server value does not
    // fail parsing.
    return OrganizationUserLicenseStatus.values().firstOrNull { it.rawValue == value } ?:
        OrganizationUserLicenseStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationUserLicenseStatus,
  ) {
    // Writes rawValue, so an UNKNOWN__ value is written with UNKNOWN__'s own rawValue, not the
    // string that was read.
    writer.value(value.rawValue)
  }
}
