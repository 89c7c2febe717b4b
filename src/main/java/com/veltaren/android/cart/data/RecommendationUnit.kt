package com.veltaren.android.cart.data

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.veltaren.android.dao.model.Course as ApiCourse

@JsonAutoDetect
data class RecommendationUnit(
  val title: String = "",
  val rawTitle: String = "",
  val sourceObjects: List<SourceObject> = emptyList(),
  val itemType: String = "",
  val items: List<ApiCourse> = emptyList(),
  val remainingItemCount: Int = 0,
  val url: String = "",
  val type: String = "",
  var recommendationParams: RecommendationParams,
  val urlTitle: String?,
  val score: Double = 0.0,
  val aggregations: Any?,
  val courseLabels: Any?,
  val viewType: String = "",
  val memberOf: Any?
)
