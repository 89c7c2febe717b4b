package com.veltaren.android.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.veltaren.android.CourseDelegate
import com.veltaren.android.coursetaking.lecture.AbstractLectureViewModel
import com.veltaren.android.coursetaking.lecture.LectureViewModelHelper
import com.veltaren.android.data.model.lecture.LectureUniqueId
import com.veltaren.android.service.DownloadManager
import com.veltaren.android.view.coursetaking.CourseTakingViewHelper
import com.veltaren.android.viewmodel.coursetaking.datafetching.DataFetcher
import org.greenrobot.eventbus.EventBus

abstract class TempAbstractLectureViewModel constructor(courseId: Long,
                                                lectureId: LectureUniqueId,
                                                lectureViewModelHelper: LectureViewModelHelper) : AbstractLectureViewModel(courseId, lectureId, lectureViewModelHelper) {

    init {
        DataFetcher()
    }

    /**
     * Must be assigned before onStart, which uses eventBus.
     */
    lateinit var downloadManager: DownloadManager
    lateinit var courseDelegate: CourseDelegate
    lateinit var courseTakingViewHelper: CourseTakingViewHelper
    lateinit var eventBus: EventBus

    override fun onStart(lifecycleOwner: LifecycleOwner) {
        super.onStart(lifecycleOwner)
        // The check avoids registering twice if onStart runs again while still registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop(lifecycleOwner: LifecycleOwner) {
        super.onStop(lifecycleOwner)
        // Guarded so a stop without a matching registration does not unregister an object that is
        // not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }
}
