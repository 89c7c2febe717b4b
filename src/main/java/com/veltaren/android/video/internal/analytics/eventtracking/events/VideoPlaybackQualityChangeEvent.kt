package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

/**
 * changedFrom and changedTo hold quality labels as plain strings, such as the qualityLabel values
 * "720" or "Auto".
 */
data class VideoPlaybackQualityChangeEvent(
        val courseTakingHeader: CourseTakingHeader,
        val curriculum: Curriculum? = null,
        val changedFrom: String,
        val changedTo: String?,
        val uiRegion: String
): ClientEvent() {

    /**
     * Always reports course mode "student" and the course content region. targetQuality may be
     * null, and changedTo is then sent as null; currentQuality is required.
     */
    constructor(lecture: Lecture, currentQuality: String, targetQuality: String?) : this(
            CourseTakingHeader(
                    courseId = lecture.courseId,
                    courseMode = "student"
            ),
            Curriculum(
                    lectureType = LectureType.Companion.valueOfType(lecture.type),
                    lectureId = lecture.id,
                    lectureSubtype = LectureSubType.Companion.valueOfType(lecture.subType)
            ),
            currentQuality,
            targetQuality,
            VideoPlayerUiRegion.CourseContent.regionName
    )
}
