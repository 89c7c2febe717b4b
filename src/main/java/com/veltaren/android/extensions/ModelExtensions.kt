@file:JvmName("ModelExtensions")

package com.veltaren.android.extensions

import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.data.extensions.isPlayable

/**
 * The lecture's asset (its video, article, file, ...); null for chapters and quizzes.
 */
fun getAsset(lecture: Lecture): Asset? = lecture.asset

/**
 * Whether the lecture is a video lecture.
 */
fun isVideo(lecture: Lecture): Boolean = lecture.isVideo

/**
 * Whether the lecture can't be played in the player now (not a video, audio or mashup lecture,
 * or not viewable, e.g. offline without its download).
 */
fun isNonPlayable(lecture: Lecture): Boolean = !lecture.isPlayable
