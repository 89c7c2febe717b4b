@file:JvmName("CourseExtensions")

package com.veltaren.android.extensions

import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture

/**
 * The course's lectures in curriculum order, without its chapters and quizzes; empty when the
 * curriculum is not loaded.
 */
fun Course.getLectures(): List<Lecture> = curriculum.orEmpty().filter { it.isTypeLecture }
