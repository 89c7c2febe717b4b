package com.veltaren.android.coursetaking.curriculum

import com.veltaren.android.dao.model.LectureCompositeId

/**
 * Requests that the downloads of a chapter be stopped.
 */
class StopChapterDownloadsRequest(val compositeId: LectureCompositeId) : CurriculumEvent()
