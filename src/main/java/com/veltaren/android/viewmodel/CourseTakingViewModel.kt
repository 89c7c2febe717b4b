package com.veltaren.android.viewmodel

import android.content.Context
import com.veltaren.android.core.ui.AbstractViewModel
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.job.CourseAccessedJob
import com.veltaren.android.job.JobExecuter
import java.util.Date
import javax.inject.Inject

/**
 * Reports course access by handing a job to the executor; the call returns without waiting for it
 * to run.
 */
class CourseTakingViewModel @Inject constructor(context: Context,
                                                private val jobExecuter: JobExecuter,
                                                private val courseModel: CourseModel
) : AbstractViewModel(context) {

    fun accessCourse(id: Long) {
        jobExecuter.execute(CourseAccessedJob(id, Date()))
    }

}
