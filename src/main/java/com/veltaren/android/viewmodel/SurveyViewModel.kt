package com.veltaren.android.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.veltaren.android.client.SurveyDataManager
import com.veltaren.android.dao.model.SurveyQuestion
import com.veltaren.android.dao.model.SurveyResponse
import com.veltaren.android.extensions.ObservableString
import javax.inject.Inject

class SurveyViewModel @Inject constructor(context: Context,
                                          private val dataManager: SurveyDataManager
) : RxViewModel<SurveyQuestion>(context) {
    var question: SurveyQuestion? = null
        set(question) {
            field = question
            questionText.stringValue = question?.text.orEmpty()
            // A null question counts as not required.
            required.set(question != null && question.required)
        }
    private var surveyId: Long = 0
    var courseId: Long = 0
    val questionText: ObservableString = ObservableString()
    val required: ObservableBoolean = ObservableBoolean()

    fun setSurveyId(surveyId: Long) {
        this.surveyId = surveyId
    }

    fun submitResponse(surveyResponse: SurveyResponse) {
        // Uses whatever survey id was last set; 0 if setSurveyId was never called.
        dataManager.sendSurveyResponse(surveyId, surveyResponse)
    }

    fun submitSurveyResponse(surveyResponse: SurveyResponse) {
        dataManager.sendSurveyResponse(courseId, surveyResponse)
    }
}
