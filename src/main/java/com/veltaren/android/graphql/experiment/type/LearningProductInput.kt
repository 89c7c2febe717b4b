package com.veltaren.android.graphql.experiment.type

import com.apollographql.apollo3.api.Optional

/**
 * versionId left Absent is not written at all, which differs from sending an explicit null.
 */
data class LearningProductInput(
  val id: String,
  val type: LearningProductType,
  val versionId: Optional<String?> = Optional.Absent
)
