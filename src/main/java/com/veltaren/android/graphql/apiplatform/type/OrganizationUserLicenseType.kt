package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible types of licenses for the organization user.
 *
 * @param BASIC    - Basic / Starter
 * 
 * @param PRO    - Pro
 */
enum class OrganizationUserLicenseType(val rawValue: String) {
  BASIC("BASIC"),
  PRO("PRO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * BASIC and PRO are the only schema values; renaming a constant's rawValue would break matching
   * against the server strings.
   */
  companion object {
    val type: EnumType = EnumType(
      "OrganizationUserLicenseType",
      listOf("BASIC", "PRO")
    )
  }
}
