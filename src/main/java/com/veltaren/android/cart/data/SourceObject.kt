package com.veltaren.android.cart.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Missing JSON keys fall back to the defaults, an empty string or 0.
 */
data class SourceObject(
  @JsonProperty("title") val title: String = "",
  @JsonProperty("type") val type: String = "",
  @JsonProperty("id") val id: Int = 0,
  @JsonProperty("context_override") val contextOverride: String = ""
)
