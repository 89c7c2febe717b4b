package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

enum class DateIntervalType(val rawValue: String) {
  DAY("DAY"),
  MONTH("MONTH"),
  WEEK("WEEK"),
  YEAR("YEAR"),
  /**
   * Catches interval names this build does not know, so decoding never fails on them.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "DateIntervalType",
      listOf("DAY", "MONTH", "WEEK", "YEAR")
    )
  }
}
