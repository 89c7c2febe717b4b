package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

data class VideoSpeedChangeEvent(
        val courseTakingHeader: CourseTakingHeader,
        val curriculum: Curriculum? = null,
        val changedFrom: Float,
        val changedTo: Float,
        val uiRegion: String
): ClientEvent() {

    /**
     * Speeds stay Floats, so 1.0 to 1.5 is sent as those numbers, not as labels. Course mode is
     * always "student" and the region is always course content.
     */
    constructor(lecture: Lecture, currentSpeed: Float, newSpeed: Float) : this(
            CourseTakingHeader(
                    courseId = lecture.courseId,
                    courseMode = "student"
            ),
            Curriculum(
                    lectureType = LectureType.Companion.valueOfType(lecture.type),
                    lectureId = lecture.id,
                    lectureSubtype = LectureSubType.Companion.valueOfType(lecture.subType)
            ),
            currentSpeed,
            newSpeed,
            VideoPlayerUiRegion.CourseContent.regionName
    )
}
