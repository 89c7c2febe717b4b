package com.veltaren.android.dao.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date
import timber.log.Timber

data class SurveyContainer(
    @JsonProperty("survey") val survey: Survey,
    @JsonProperty("user_answers") val userAnswers: List<SurveyResponse>,
    @JsonProperty("expiration") val expiration: Date
) : Serializable {

    /**
     * A question counts as answered when any response carries its id, even if it has duplicates.
     */
    private fun hasAnswerForQuestion(question: SurveyQuestion): Boolean = userAnswers
        .filter { it.questionId == question.id }
        .isNotEmpty()

    /**
     * Only yes/no questions are shown, so freeform ones are skipped and reported in the log.
     */
    private fun isKnownQuestionType(question: SurveyQuestion): Boolean = (question.type == SurveyQuestion.TYPE_CHOICE_YES_NO)
        .apply {
            if (this.not()) {
                Timber.e(IllegalArgumentException("Received an unrecognized survey question type!!  Did you remember to add this type to the SurveyContainer?"))
            }
        }

    /**
     * Returns null when the survey is expired, inactive or not true, has no sets, or every
     * question in the first set is answered or of an unknown type.
     */
    fun getNextUnansweredSurveyQuestion(): SurveyQuestion? {
        survey.questionSets
            ?.let { questionSets ->
                if (expiration.before(Date()).not() &&
                    survey.active == true &&
                    questionSets.isNotEmpty()
                ) {

                    // Get unanswered question from first set only
                    questionSets.first().questions?.let { availableQuestions ->
                        return availableQuestions
                            .firstOrNull { question ->
                                hasAnswerForQuestion(question).not() &&
                                    isKnownQuestionType(question)
                            }
                    }
                }
            }

        return null
    }

    /**
     * Collects ids from all sets in order, not just the first, and keeps duplicates.
     */
    fun listOfQuestionIds(): List<Long> {
        val questionIds: ArrayList<Long> = arrayListOf()
        survey.questionSets?.forEach {
            it.questions?.forEach {
                questionIds.add(it.id)
            }
        }
        return questionIds
    }
}
