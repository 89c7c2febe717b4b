package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

data class LectureRewindEvent(
  val courseTakingHeader: CourseTakingHeader,
  val curriculum: Curriculum? = null,
  val uiRegion: String
) : ClientEvent() {

  /**
   * Builds the event the same way as the fast forward event, so a change to one should likely be
   * made to the other too.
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
