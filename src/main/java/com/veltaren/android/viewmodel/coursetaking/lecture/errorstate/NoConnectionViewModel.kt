package com.veltaren.android.viewmodel.coursetaking.lecture.errorstate

import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.view.coursetaking.lecture.errorstate.ErrorStateContract
import com.veltaren.android.viewmodel.event.OpenLectureInDirectionEvent

class NoConnectionViewModel(
    lectureCompositeId: LectureCompositeId,
    view: ErrorStateContract.View,
) : ErrorStateViewModel(lectureCompositeId, view) {

    /**
     * Retry moves one lecture forward, using direction 1, if one can be played; otherwise it shows
     * the offline message again.
     */
    override fun onRetryClicked() {
        if (hasPlayableNextLecture()) {
            eventBus.post(OpenLectureInDirectionEvent(getCourseId(), 1))
        } else {
            NetworkStatus.showOfflineMessage()
        }
    }
}
