package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ stands in for any status other than ACTIVE or INACTIVE.
 */
enum class OrganizationUserLicenseStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "OrganizationUserLicenseStatus",
      listOf("ACTIVE", "INACTIVE")
    )
  }
}
