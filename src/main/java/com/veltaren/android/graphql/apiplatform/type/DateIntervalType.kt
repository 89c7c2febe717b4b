package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enum to describe the interval desired of data. 
 *
 * @param DAY    - Daily results
 * @param MONTH    - Monthly results
 * @param WEEK    - Weekly results
 * @param YEAR    - Yearly results
 */
enum class DateIntervalType(val rawValue: String) {
  DAY("DAY"),
  MONTH("MONTH"),
  WEEK("WEEK"),
  YEAR("YEAR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The type's value list omits UNKNOWN__, so it names only the values the schema defines;
   * UNKNOWN__ exists only on the client side.
   */
  companion object {
    val type: EnumType = EnumType(
      "DateIntervalType",
      listOf("DAY", "MONTH", "WEEK", "YEAR")
    )
  }
}
