package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

data class LectureVideoPauseEvent(
  val courseTakingHeader: CourseTakingHeader,
  val curriculum: Curriculum? = null,
  val uiRegion: String
) : ClientEvent() {

  /**
   * The lecture's type and subtype are mapped through LectureType and LectureSubType before they
   * go into Curriculum.
   */
  constructor(
    lecture: Lecture
  ) : this(
      courseTakingHeader = CourseTakingHeader(
          lecture.courseId,
          "student"
      ),
      curriculum = Curriculum(
          LectureType.valueOfType(lecture.type),
          lecture.id,
          LectureSubType.valueOfType(lecture.subType)
      ),
      uiRegion = VideoPlayerUiRegion.CourseContent.regionName
  )
}
