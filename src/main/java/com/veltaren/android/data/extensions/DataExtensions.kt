@file:JvmName("DataExtensions")

package com.veltaren.android.data.extensions

import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture

/**
 * The lecture's asset (its video, article, file, ...); null for chapters and quizzes.
 */
val Lecture.asset: Asset?
    get() = getAsset()

/**
 * The lecture's course, read from the app's database.
 */
val Lecture.course: Course?
    get() = getCourse()

/**
 * Whether the lecture plays in the player: a video, audio or mashup lecture that can be viewed
 * now (online, or offline with its download).
 */
val Lecture.isPlayable: Boolean
    get() = isVideoOrAudioOrMashupType && isLectureViewable

/** Whether the lecture's asset is a video (the video page plays it with the picture, not as audio). */
val Lecture.isVideo: Boolean
    get() = asset?.isVideo == true
