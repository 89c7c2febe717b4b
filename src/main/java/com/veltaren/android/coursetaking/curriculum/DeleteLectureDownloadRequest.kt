package com.veltaren.android.coursetaking.curriculum

import com.veltaren.android.data.model.LectureCompositeId

/**
 * Requests that a lecture download be deleted.
 */
class DeleteLectureDownloadRequest(val compositeId: LectureCompositeId) : CurriculumEvent()
