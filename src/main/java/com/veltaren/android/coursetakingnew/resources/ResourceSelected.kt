package com.veltaren.android.coursetakingnew.resources

import com.veltaren.android.analytics.eventtracking.eventnode.Course
import com.veltaren.android.analytics.eventtracking.eventnode.Lecture
import com.veltaren.android.analytics.eventtracking.eventnode.Resource
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

/**
 * Client event sent when a lecture resource is selected.
 */
class ResourceSelected(
    val resource: Resource,
    val lecture: Lecture,
    val course: Course
) : ClientEvent() {
    companion object {
        /**
         * Builds the event from raw ids, wrapping each in its tracking node; the asset type passes
         * through unchanged.
         */
        fun create(
            resourceId: Long,
            assetType: String,
            lectureId: Long,
            type: LectureType?,
            courseId: Long,
        ): ResourceSelected {

            val resource = Resource(
                id = resourceId,
                type = assetType
            )

            // Maps lecture types to tracking labels; several types share "external_link", and a
            // null or unlisted type falls to "missing_content".
            val lectureType = when (type) {
                LectureType.LECTURE -> "video"
                LectureType.QUIZ -> "external_link"
                LectureType.CHAPTER -> "article"
                LectureType.CHECKPOINT -> "external_link"
                LectureType.PRACTICE -> "external_link"
                else -> "missing_content"
            }

            val lecture = Lecture(
                id = lectureId,
                type = lectureType
            )

            val course = Course(
                courseId = courseId
            )
            return ResourceSelected(
                resource = resource,
                lecture = lecture,
                course = course
            )
        }
    }
}
