package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status for the organization user's business license.
 *
 * @param ACTIVE    - Indicates that the user currently has an active license with the organization (one that
 * is currently being used).
 * 
 * @param INACTIVE    - Indicates that the user's license has been removed and currently not being used.
 */
enum class OrganizationUserLicenseStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The schema list holds ACTIVE and INACTIVE only. UNKNOWN__ stands for any status the server
   * adds later and must never be sent back as input.
   */
  companion object {
    val type: EnumType = EnumType(
      "OrganizationUserLicenseStatus",
      listOf("ACTIVE", "INACTIVE")
    )
  }
}
