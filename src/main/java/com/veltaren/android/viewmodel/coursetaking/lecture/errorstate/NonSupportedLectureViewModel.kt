package com.veltaren.android.viewmodel.coursetaking.lecture.errorstate

import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.view.coursetaking.lecture.errorstate.ErrorStateContract

class NonSupportedLectureViewModel(
    lectureCompositeId: LectureCompositeId,
    view: ErrorStateContract.View?,
) : ErrorStateViewModel(lectureCompositeId, view) {

    /**
     * Retries the fetch on a background thread instead of the caller's thread.
     */
    override fun onRetryClicked() {
        // The fetcher runs its LectureFetchRunnable off the main thread and hands the lecture back.
        dataFetcher.fetch(this, getLectureId())
    }
}
