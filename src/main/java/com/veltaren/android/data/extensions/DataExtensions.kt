@file:JvmName("DataExtensions")

package com.veltaren.android.data.extensions

import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.util.NetworkStatus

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

/**
 * Whether the lecture can be opened now: online, or offline with what it needs saved.
 */
val Lecture.isAvailable: Boolean
    get() = NetworkStatus.isConnected() || isLectureAvailableOffline

/**
 * Whether the lecture is shown by the non-video document page (an e-book or presentation).
 */
val Lecture.isNonVideo: Boolean
    get() = getAsset()?.isPdf == true

/**
 * Whether the lecture's title goes in the toolbar: video lectures only (their page has none).
 */
val Lecture.isTitleVisible: Boolean
    get() = getAsset()?.isVideo == true
