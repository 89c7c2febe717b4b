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
    private var question: SurveyQuestion? = null
    private var surveyId: Long = 0
    val questionText: ObservableString = ObservableString()
    private val required: ObservableBoolean = ObservableBoolean()

    fun setQuestion(question: SurveyQuestion?) {
        this.question = question
        questionText.stringValue = this.question?.text
        // A null question counts as not required.
        required.set(this.question != null && this.question!!.required)
    }

    fun setSurveyId(surveyId: Long) {
        this.surveyId = surveyId
    }

    fun submitResponse(surveyResponse: SurveyResponse) {
        // Uses whatever survey id was last set; 0 if setSurveyId was never called.
        dataManager.sendSurveyResponse(surveyId, surveyResponse)
    }
}
