package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The questions list may be null, and the container treats that as having no questions.
 */
data class SurveyQuestionSet(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("order") val order: Int?,
    @JsonProperty("questions") val questions: List<SurveyQuestion>?
) : Serializable
