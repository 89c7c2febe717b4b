package com.veltaren.android.worker

import com.veltaren.android.UdemyApplication
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.job.LectureMarkCompleteJob
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Marks lectures complete (or not) in the background: the app's job queue runs
 * [LectureMarkCompleteJob], which saves the state in the database at once and sends it through the
 * API client when online. Screens follow [completedLectures] to refresh a lecture marked complete.
 */
class MarkLectureCompleteWorker {
    companion object {
        /**
         * A PublishSubject keeps nothing: a screen that subscribes later never hears of lectures
         * marked before it subscribed.
         */
        private val completed: PublishSubject<Lecture> = PublishSubject.create()

        /**
         * The lectures marked complete from now on.
         */
        @JvmField
        val completedLectures: Observable<Lecture> = completed

        @JvmStatic
        fun markLectureComplete(lecture: Lecture, complete: Boolean) {
            // The job is queued before subscribers hear of the lecture. Unmarking queues a job too
            // but emits nothing.
            UdemyApplication.getInstance().jobExecuter.addJob(LectureMarkCompleteJob(lecture, complete))
            if (complete) {
                completed.onNext(lecture)
            }
        }
    }
}
