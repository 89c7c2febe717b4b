package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Property names map to the snake_case keys in the JSON payload.
 */
data class SurveyResponse(
    @JsonProperty("answer_option_id") val answerOptionId: Long,
    @JsonProperty("question_id") val questionId: Long
) : Serializable
