package com.veltaren.android.event

/**
 * Pairs the answered survey question with the chosen answer id.
 */
class SurveySentEvent(val questionId: Long, val answerId: Long)
