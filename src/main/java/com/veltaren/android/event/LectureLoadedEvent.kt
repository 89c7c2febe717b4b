package com.veltaren.android.event

/**
 * Posted on the event bus when the lecture container shows the page of a lecture.
 */
class LectureLoadedEvent(val lectureId: Long)
