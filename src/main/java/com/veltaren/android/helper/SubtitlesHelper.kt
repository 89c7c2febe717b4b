package com.veltaren.android.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.text.Cue
import com.veltaren.android.R
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.media.MediaDataManager
import com.veltaren.android.player.exoplayer.UdemyExoplayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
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
            (pendingUpdate as? SubtitlesRunnable)?.stop()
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
            val buffer = subtitleFile.source().buffer()
            val bytes = buffer.readByteArray()
            SubtitlesRunnable.parseWebvtt(String(bytes, Charsets.UTF_8))
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            listOf<SubtitlesRunnable.TimedCue>()
        }
    }

    // The player manager's (helper/ExoplayerManager) members: it turns subtitles on and off and
    // hands over a downloaded caption file to show.

    var isEnabled = true
        private set

    val fontSizePx: Float
        get() = fontSize

    fun currentPositionMillis(): Long = player.currentPosition

    fun enable() {
        isEnabled = true
    }

    fun disable() {
        isEnabled = false
        clear()
    }

    /** Stops showing captions and forgets them. */
    fun clear() {
        (pendingUpdate as? SubtitlesRunnable)?.stop()
        pendingUpdate = null
        hasSubtitles = false
    }

    /** Shows the captions of the file in the layout, in step with the player. */
    fun applySubtitles(file: File, player: UdemyExoplayer, subtitleLayout: ViewGroup, context: Context) {
        clear()
        val captions = try {
            SubtitlesRunnable.parseWebvtt(file.readText())
        } catch (throwable: Throwable) {
            Timber.d(throwable)
            emptyList()
        }
        if (captions.isEmpty() || !isEnabled) {
            subtitleLayout.visibility = View.GONE
            return
        }
        hasSubtitles = true
        subtitleLayout.visibility = View.VISIBLE
        pendingUpdate = SubtitlesRunnable(this, captions, subtitleLayout).apply { subtitleLayout.post(this) }
    }

    companion object
}
