package com.veltaren.android.coursetaking.lecture

import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.service.DownloadManager
import javax.inject.Inject

/**
 * What every lecture page's view model needs of the app: the stored lectures, their downloads and
 * the course being taken.
 */
class LectureViewModelHelper @Inject constructor(
    val lectureModel: LectureModel,
    val downloadManager: DownloadManager,
    val courseTakingContext: CourseTakingContext
)
