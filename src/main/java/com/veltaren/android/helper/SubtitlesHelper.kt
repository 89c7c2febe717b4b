package com.veltaren.android.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.text.Cue
import com.veltaren.android.R
import com.veltaren.android.data.model.Lecture
import com.veltaren.android.media.MediaDataManager
import com.veltaren.android.player.exoplayer.UdemyExoplayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import timber.log.Timber
import java.io.File

/**
 * Loads the caption file for a lecture and posts a SubtitlesRunnable that renders the cues.
 */
class SubtitlesHelper(
    private val context: Context,
    private val player: UdemyExoplayer,
    private val dataManager: MediaDataManager
) {
    private var fontSize: Float = context.resources.getDimension(R.dimen.subtitle_font_size)

    var pendingUpdate: Runnable? = null
    var hasSubtitles = false

    /**
     * Loads the captions for the given locale and renders them if any exist.
     */
    suspend fun updateSubtitles(lecture: Lecture, subtitleLayout: ViewGroup, subtitleLocale: String?) {
        // A null or blank locale turns subtitles off and hides the layout without touching the
        // data manager.
        if (subtitleLocale.isNullOrBlank()) {
            subtitleLayout.visibility = View.GONE
            hasSubtitles = false
            return
        }

        // Set before loading, so it stays true even when no captions are found.
        hasSubtitles = true
        // A read or parse failure is logged and treated as having no captions.
        val captions = withContext(Dispatchers.IO) {
            try {
                dataManager.getCaptionFile(lecture, subtitleLocale)?.let {
                    hasSubtitles = true
                    convertFileCaptionList(it)
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable)
                null
            }
        }

        // A missing file or an empty cue list both hide the layout.
        if (captions.isNullOrEmpty()) {
            subtitleLayout.visibility = View.GONE
        } else {
            subtitleLayout.visibility = View.VISIBLE
            hasSubtitles = true
            // Kept in pendingUpdate so callers can reach the posted runnable later.
            pendingUpdate = SubtitlesRunnable(this, captions, subtitleLayout)
                .apply { subtitleLayout.post(this) }
        }
    }

    /**
     * Reads the whole file into memory and decodes it as WebVTT. Any failure yields an empty list,
     * not an exception.
     */
    private suspend fun convertFileCaptionList(subtitleFile: File) = withContext(Dispatchers.IO) {
        try {
            val buffer = kotlin.reflect.jvm.internal.impl.types.typeUtil.a.U1(subtitleFile).buffer()
            val bytes = buffer.readByteArray()
            val subtitleDecoder = com.google.android.exoplayer2.text.webvtt.j()
            subtitleDecoder.m(bytes, bytes.size, false)
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            listOf<Cue>()
        }
    }

    companion object
}
