package com.veltaren.android.coursetaking

import android.support.v4.app.Fragment
import com.veltaren.android.dao.model.Course
import com.veltaren.android.util.Device
import com.veltaren.android.view.coursetaking.curriculum.CurriculumFragment
import javax.inject.Inject

/**
 * Makes the pages the lecture container shows besides the lectures themselves.
 */
class LectureFragmentFactory @Inject constructor() {

    /**
     * The container shows the curriculum in place of a lecture on phones only: tablets show it
     * beside the lecture.
     */
    fun canShowCurriculum(): Boolean = !Device.isTablet()

    /**
     * The course's curriculum, opened at the lecture last accessed (none: the first). [force] is
     * the caller's: it shows the curriculum even where [canShowCurriculum] would not.
     */
    fun createCurriculumFragment(course: Course, force: Boolean): Fragment =
        CurriculumFragment.newInstance(course.id ?: 0L, course.lastAccessedLectureId ?: 0L)
}
