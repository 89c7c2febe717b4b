package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

/**
 * toggledTo and uiRegion are plain strings, so any value passes; the secondary constructor fills
 * uiRegion and always supplies a curriculum.
 */
data class VideoClosedCaptioningToggleEvent(
        val courseTakingHeader: CourseTakingHeader,
        val curriculum: Curriculum? = null,
        val toggledTo: String,
        val language: String? = null,
        val uiRegion: String
) : ClientEvent(){

    /**
     * Always tags the event with course mode "student" and the course content region, whatever
     * screen raised the toggle. Lecture type and subtype are mapped through the lecture model's
     * lookup helpers.
     */
    constructor(lecture: Lecture, toggledString: String, languageInfo: String?) : this(
            CourseTakingHeader(
                    courseId = lecture.courseId,
                    courseMode = "student"
            ),
            Curriculum(
                    lectureType = LectureType.Companion.valueOfType(lecture.type),
                    lectureId = lecture.id,
                    lectureSubtype = LectureSubType.Companion.valueOfType(lecture.subType)
            ),
            toggledString,
            languageInfo,
            VideoPlayerUiRegion.CourseContent.regionName
    )
}
