package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@SuppressWarnings("EnumNaming")
data class SurveyQuestion(
    @JsonProperty("id") val id: Long,
    @JsonProperty("order") val order: Int,
    @JsonProperty("question_type") val type: String,
    @JsonProperty("text") val text: String,
    @JsonProperty("answer_options") val answers: List<SurveyAnswerOption>,
    @JsonProperty("is_required") val required: Boolean
) : Serializable {

    /**
     * Only TYPE_CHOICE_YES_NO passes the known-type check in SurveyContainer, so freeform
     * questions are never offered.
     */
    companion object {
        const val TYPE_CHOICE_YES_NO = "choice__yes_no"
        const val TYPE_FREEFORM = "freeform"
    }
}
