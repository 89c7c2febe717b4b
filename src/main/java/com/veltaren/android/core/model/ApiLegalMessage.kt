package com.veltaren.android.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One legal message: its text and the label of the button that accepts it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApiLegalMessage(
    @JsonProperty("id") var id: Long = 0,
    @JsonProperty("message") var message: String = "",
    @JsonProperty("cta_text") var ctaText: String = ""
)
