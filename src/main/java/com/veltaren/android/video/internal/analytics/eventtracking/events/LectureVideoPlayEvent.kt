package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

data class LectureVideoPlayEvent(
  val courseTakingHeader: CourseTakingHeader,
  val curriculum: Curriculum? = null,
  val initiatedVia: String,
  val uiRegion: String
) : ClientEvent() {

  /**
   * initiatedVia is fixed to the play button, so a play started any other way needs the primary
   * constructor.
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
      initiatedVia = InitiatedVia.PlayButton.viaName,
      uiRegion = VideoPlayerUiRegion.CourseContent.regionName
  )
}
