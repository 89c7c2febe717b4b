package com.veltaren.android.video.internal.analytics.eventtracking.events

import com.veltaren.android.analytics.eventtracking.eventnode.CourseTakingHeader
import com.veltaren.android.analytics.eventtracking.eventnode.Curriculum
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.data.model.lecture.LectureSubType
import com.veltaren.android.data.model.lecture.LectureType
import com.veltaren.eventtracking.nodes.ClientEvent

/**
 * toggledTo is passed through as given; this class does not check its value.
 */
data class LectureCompletionToggleEvent(
  val courseTakingHeader: CourseTakingHeader,
  val curriculum: Curriculum? = null,
  val toggledTo: String,
  val uiRegion: String
) : ClientEvent() {

  /**
   * Builds the event from a lecture: the header always carries the role "student" and the region
   * is always the video player options menu.
   */
  constructor(
    lecture: Lecture,
    toggledTo: String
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
      toggledTo = toggledTo,
      uiRegion = VideoPlayerUiRegion.VideoPlayerOptions.regionName
  )
}
