package com.veltaren.android.video.required

import com.veltaren.android.dao.model.Lecture

interface LectureRefresher {
  /**
   * Suspends until the lecture is loaded; the course id is passed alongside the lecture id for the
   * lookup.
   */
  suspend fun fetchLecture(lectureId: Long, courseId: Long): Lecture
}
