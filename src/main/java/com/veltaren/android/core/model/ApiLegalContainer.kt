package com.veltaren.android.core.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The legal messages the server holds for the user that the user has not accepted yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApiLegalContainer(
    @JsonProperty("results") var legalMessages: List<ApiLegalMessage> = ArrayList()
)
