package com.veltaren.android.graphql.apiplatform.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.type.OrganizationUserLicenseType

/**
 * Maps the license type enum to and from its raw string.
 */
public object OrganizationUserLicenseType_ResponseAdapter : Adapter<OrganizationUserLicenseType>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizationUserLicenseType {
    val value = reader.nextString()!!
    // Unmatched strings become UNKNOWN__ instead of throwing, which keeps parsing going when new
    // types appear.
    return OrganizationUserLicenseType.values().firstOrNull { it.rawValue == value } ?:
        OrganizationUserLicenseType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrganizationUserLicenseType,
  ) {
    // Only rawValue is written, so the exact string that mapped to UNKNOWN__ is lost on the way
    // back out.
    writer.value(value.rawValue)
  }
}
