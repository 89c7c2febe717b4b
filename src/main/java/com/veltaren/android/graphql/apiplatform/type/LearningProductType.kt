package com.veltaren.android.graphql.apiplatform.type

import com.apollographql.apollo3.api.EnumType

/**
 * Describes the type of a Learning product.
 *
 * @param ASSESSMENT    - Assessment.
 * @param COURSE    - Course.
 * @param LAB    - Lab.
 * @param LEARNING_PATH    - Learning Path.
 */
enum class LearningProductType(val rawValue: String) {
  ASSESSMENT("ASSESSMENT"),
  COURSE("COURSE"),
  LAB("LAB"),
  LEARNING_PATH("LEARNING_PATH"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN__ is left out of this list on purpose; each rawValue must match its schema spelling
   * exactly, including case and underscores.
   */
  companion object {
    val type: EnumType = EnumType(
      "LearningProductType",
      listOf("ASSESSMENT", "COURSE", "LAB", "LEARNING_PATH")
    )
  }
}
