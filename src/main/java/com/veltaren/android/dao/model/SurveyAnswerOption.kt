package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unlike the parent models, these fields are non-null, so the JSON must supply all four.
 */
data class SurveyAnswerOption(
    @JsonProperty("id") val id: Long,
    @JsonProperty("order") val order: Int,
    @JsonProperty("text_code") val textCode: String,
    @JsonProperty("text") val text: String
) : Serializable
