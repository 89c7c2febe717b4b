package com.veltaren.android.coursetaking.curriculum

import com.veltaren.android.dao.model.LectureCompositeId

/**
 * Requests that the downloads of a chapter be deleted.
 */
class DeleteChapterDownloadsRequest(val compositeId: LectureCompositeId) : CurriculumEvent()
