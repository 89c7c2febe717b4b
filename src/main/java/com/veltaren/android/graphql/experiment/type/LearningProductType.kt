package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.EnumType

enum class LearningProductType(val rawValue: String) {
  ASSESSMENT("ASSESSMENT"),
  COURSE("COURSE"),
  LAB("LAB"),
  LEARNING_PATH("LEARNING_PATH"),
  /**
   * Client-only fallback for product types added to the schema after this build.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LearningProductType",
      listOf("ASSESSMENT", "COURSE", "LAB", "LEARNING_PATH")
    )
  }
}
