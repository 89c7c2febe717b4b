package com.veltaren.android.event

/**
 * A course survey question was answered and the answer sent.
 */
class SurveyAnsweredEvent(val questionId: Long, val answerOptionId: Long)
