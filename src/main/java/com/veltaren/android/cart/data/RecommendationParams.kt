package com.veltaren.android.cart.data

import com.fasterxml.jackson.annotation.JsonProperty

data class RecommendationParams(
  @JsonProperty("course_id")
  val courseId: Int = 0,

  @JsonProperty("is_content_rankable")
  val isContentRankable: Boolean = false,

  @JsonProperty("u")
  var u: Any?,

  @JsonProperty("fl")
  val fl: String = "",

  @JsonProperty("fft")
  val fft: Any?,

  @JsonProperty("sos")
  val sos: String = ""
)
