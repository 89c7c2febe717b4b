package com.veltaren.android.coursetakingnew.curriculum

import com.veltaren.android.dao.model.Curriculum

/**
 * The course-taking screen's view of the curriculum: the curriculum once read (null before), and
 * whether it is being read.
 */
data class CurriculumState(
    val isLoading: Boolean = false,
    val curriculum: Curriculum? = null
)
