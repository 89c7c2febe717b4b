package com.veltaren.android.event

/**
 * Carries the lecture position once the lecture is ready to play.
 */
data class OnLectureReadyEvent(val position: Long)
