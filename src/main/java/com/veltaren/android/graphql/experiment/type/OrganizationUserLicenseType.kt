package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ absorbs any license type other than BASIC or PRO.
 */
enum class OrganizationUserLicenseType(val rawValue: String) {
  BASIC("BASIC"),
  PRO("PRO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "OrganizationUserLicenseType",
      listOf("BASIC", "PRO")
    )
  }
}
