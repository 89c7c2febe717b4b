@file:JvmName("LectureMediaExtensions")

package com.veltaren.android.extensions

import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.User

/**
 * The player's reading of a lecture: its asset and course, and whether it plays as sound only
 * and from a download.
 */

val Lecture.asset: Asset?
    get() = getAsset()

val Lecture.course: Course?
    get() = getCourse()

/** The downloaded flag of the lecture (its asset's file is on the device). */
val Lecture.isDownloaded: Boolean
    get() = isDownloaded()

/** An audio lecture: the player plays it as sound only. */
fun Lecture.isAudioOnly(): Boolean = getAsset()?.let { Asset.AUDIO.equals(it.type, ignoreCase = true) } ?: false

/**
 * Audio whose file is on the device, so it plays from the download.
 */
fun Lecture.isOfflineAudioOnly(): Boolean = isAudioOnly() && isDownloaded()

/**
 * Audio without a download, so it plays from the server.
 */
fun Lecture.isOnlineAudioOnly(): Boolean = isAudioOnly() && !isDownloaded()

/** A video (or mashup) lecture played from its download. */
fun Lecture.isOfflineVideo(): Boolean = !isAudioOnly() && getAsset() != null && isDownloaded()

/** The subtitle language the user chose, or null. */
fun User.subtitleLocale(): String? = subtitleLocale

/** The user's caption language (the same setting as the subtitle language). */
var User.captionLocale: String?
    get() = subtitleLocale
    set(value) {
        // Writes the subtitle language, so the caption and subtitle languages never differ.
        subtitleLocale = value
    }

/** The lecture's asset, the one its captions and files belong to. */
fun Lecture.findAsset(): Asset? = getAsset()

/** Lectures that are not played (articles, files, quizzes, ...) send no watch progress. */
fun Lecture.isExcludedFromProgress(): Boolean = !isVideoOrAudioOrMashupType()

/** Whether the lecture is free (a preview: no enrolment needed to play or download it). */
val Lecture.isFreeToDownload: Boolean
    get() = isFreeToDownload()

/** Whether the asset's signed HLS url has run out (the asset is older than its lifetime). */
val Asset.isHLSUrlExpired: Boolean
    get() = !hlsUrl.isNullOrBlank() && isExpired

/** The lecture's asset, read from the store off the main thread. */
suspend fun Lecture.loadAsset(): Asset? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { getAsset() }
