package com.veltaren.android.client

import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.CourseDao
import com.veltaren.android.rx.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Courses for the course screens: from the database when it holds them, then from the server.
 */
class CLPDataManager @Inject constructor(
    private val apiClient: UdemyAPI20.UdemyAPI20Client,
    private val courseModel: CourseModel,
) {

    /**
     * The courses [ids], in that order: first the stored ones (when the database holds them all),
     * then the server's, which are stored as they come.
     */
    fun coursesById(ids: List<Long>): Observable<List<Course>> {
        // Stored courses come back in the order of ids, whatever order the database returns them
        // in.
        val local = Observable.fromCallable {
            val stored = courseModel.getCourses(ids, CourseDao.Properties.Id).associateBy { it.id }
            ids.mapNotNull { stored[it] }
        }.filter { it.size == ids.size && it.isNotEmpty() }
        val remote = Observable.fromCallable {
            // Courses are fetched one request at a time, in id order. A failure on any id fails
            // the whole stream before anything is saved.
            val courses = ids.map { apiClient.getDiscoverCourse(it) }
            courseModel.saveCourses(courses)
            courses
        }
        // concatWith always runs the server fetch after the stored list, so a subscriber can get
        // the stored courses first and the server's after them.
        return local.concatWith(remote).subscribeOn(RxSchedulers.io())
    }
}
