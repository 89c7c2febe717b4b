package com.veltaren.android.coursetaking.curriculum

import com.veltaren.android.dao.model.LectureCompositeId

/**
 * Requests that a lecture download be deleted.
 */
class DeleteLectureDownloadRequest(val compositeId: LectureCompositeId) : CurriculumEvent()
