package com.veltaren.android.coursetaking.lecture

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.data.model.lecture.LectureUniqueId

/**
 * Base of a lecture page's view model: the lecture of one course, read from the app's database
 * when the page starts, and its download.
 */
abstract class AbstractLectureViewModel(
    val courseId: Long,
    val lectureUniqueId: LectureUniqueId,
    protected val lectureViewModelHelper: LectureViewModelHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Both ids are read anew on each access from the values given at construction.
     */
    val lectureId: Long
        get() = lectureUniqueId.lectureId

    val compositeId: LectureCompositeId
        get() = LectureCompositeId(courseId, lectureId)

    /**
     * The lecture once loaded; null before the page starts or when it is not stored.
     */
    var lecture: Lecture? = null
        protected set

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (lecture == null) {
            // The lecture is read only once. A null result is tried again on the next start.
            lecture = lectureViewModelHelper.lectureModel.getLecture(courseId, lectureId)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Deletes the lecture's downloaded asset (the download manager works off the main thread).
     */
    fun deleteLectureDownload() {
        // Nothing happens before the lecture loads or when it has no asset.
        val asset = lecture?.asset ?: return
        lectureViewModelHelper.downloadManager.removeAsset(asset)
    }
}
