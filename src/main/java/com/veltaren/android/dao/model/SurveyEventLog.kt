package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.veltaren.android.client.helper.JsonUtil
import java.io.Serializable

/**
 * NON_NULL drops the null ids and the unset question id list from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class SurveyEventLog(
    @JsonProperty("event_name") var eventName: String,
    @JsonProperty("user_id") var userId: Long,
    @JsonProperty("course_id") var courseId: Long,
    @JsonProperty("survey_id") var surveyId: Long?,
    @JsonProperty("device_orientation") var deviceOrientation: String,
    @JsonProperty("timing") var timing: String,
    retrievedSurveyQuestionIds: List<Long>?,
    @JsonProperty("survey_answer_option_id") val surveyAnswerOptionId: Long?,
    @JsonProperty("survey_question_id") var surveyQuestionId: Long?
) : Serializable {

    /**
     * Holds the ids as a JSON array string, for example [3,7], not as a nested list.
     */
    @JsonProperty("survey_question_ids")
    var surveyQuestionIds: String? = null
        private set
    /**
     * Starts at zero, and callers set it after construction.
     */
    @JsonProperty("consumption")
    var totalWatchedMinutes: Int = 0

    /**
     * When no ids are passed, the field stays null and is left out of the payload.
     */
    init {
        retrievedSurveyQuestionIds?.let {
            surveyQuestionIds = JsonUtil.objectMapper.writeValueAsString(retrievedSurveyQuestionIds)
        }
    }

    companion object {
        const val EVENT_DISPLAY = "display"
        const val EVENT_RETRIEVE = "retrieve"
        const val EVENT_ANSWER = "answer"

        const val TIMING_LECTURE_MIDDLE = "middle"
        const val TIMING_LECTURE_END = "end"

        const val ORIENTATION_LANDSCAPE = "landscape"
        const val ORIENTATION_PORTRAIT = "portrait"
    }
}
