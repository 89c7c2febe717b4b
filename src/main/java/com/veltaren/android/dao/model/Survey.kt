package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle any part missing from the JSON.
 */
data class Survey(
    @JsonProperty("id") val id: Long?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("is_active") val active: Boolean?,
    @JsonProperty("question_sets") val questionSets: List<SurveyQuestionSet>?
) : Serializable
