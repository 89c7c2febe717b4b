package com.veltaren.android.helper

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows the caption that belongs to the player's position in the subtitle layout, and posts
 * itself again every [REFRESH_MILLIS] while it is the helper's pending update and subtitles are on.
 */
class SubtitlesRunnable(
    private val helper: SubtitlesHelper,
    private val captions: List<TimedCue>,
    private val subtitleLayout: ViewGroup
) : Runnable {

    /** One caption: its text and when it shows (ms from the start). */
    data class TimedCue(val startMillis: Long, val endMillis: Long, val text: String)

    override fun run() {
        /**
         * Only the runnable the helper holds as pendingUpdate keeps going. Replacing it or turning
         * subtitles off ends this loop at its next run.
         */
        if (helper.pendingUpdate !== this || !helper.isEnabled) {
            return
        }
        val position = helper.currentPositionMillis()
        /**
         * The interval is half-open, so a cue ending at 5000 is gone at position 5000. Overlapping
         * cues show together, one per line, in list order.
         */
        val text = captions.filter { position >= it.startMillis && position < it.endMillis }
            .joinToString("\n") { it.text }
        textView().text = text
        /**
         * Posts itself again; stop() removes the pending post.
         */
        subtitleLayout.postDelayed(this, REFRESH_MILLIS)
    }

    /** Stops showing: no more posts, and the text is cleared. */
    fun stop() {
        subtitleLayout.removeCallbacks(this)
        // Only clears an existing text view and never creates one.
        subtitleLayout.findViewWithTag<TextView>(TEXT_TAG)?.text = ""
    }

    private fun textView(): TextView =
        subtitleLayout.findViewWithTag(TEXT_TAG) ?: TextView(subtitleLayout.context).apply {
            tag = TEXT_TAG
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
            // The font size is set only when the view is made; a later change of fontSizePx does
            // not reach it.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.fontSizePx)
            subtitleLayout.addView(
                this,
                if (subtitleLayout is FrameLayout) {
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    )
                } else {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            )
        }

    companion object {
        private const val REFRESH_MILLIS = 200L
        private const val TEXT_TAG = "subtitles"
        /**
         * Matches both "00:01:02.500 --> 00:01:04,000" and the SRT comma form. Hours are optional,
         * so "01:02.500" also matches, and anything after the end time is ignored.
         */
        private val TIMING = Regex("""((?:\d+:)?\d{1,2}:\d{2}[.,]\d{3})\s*-->\s*((?:\d+:)?\d{1,2}:\d{2}[.,]\d{3})""")
        private val TAGS = Regex("<[^>]+>")

        /**
         * Reads the cues of a WebVTT (or SRT) caption file: each block's timing line, then its text
         * lines up to the blank line (markup tags dropped).
         */
        @JvmStatic
        fun parseWebvtt(text: String): List<TimedCue> {
            val cues = mutableListOf<TimedCue>()
            // CRLF and lone CR become LF before splitting.
            val lines = text.replace("\r\n", "\n").replace('\r', '\n').split('\n')
            var i = 0
            while (i < lines.size) {
                val match = TIMING.find(lines[i])
                // Lines without a timing, such as the header, cue ids, SRT numbers and notes, are
                // skipped.
                i++
                if (match == null) continue
                val body = StringBuilder()
                // The text ends at the first blank line or at the end of the file; a cue without
                // text gets "".
                while (i < lines.size && lines[i].isNotBlank()) {
                    if (body.isNotEmpty()) body.append('\n')
                    // Tags such as <b> or <v Name> are removed; entities such as &amp; stay as
                    // written.
                    body.append(lines[i].replace(TAGS, ""))
                    i++
                }
                cues += TimedCue(toMillis(match.groupValues[1]), toMillis(match.groupValues[2]), body.toString())
            }
            return cues
        }

        private fun toMillis(time: String): Long {
            val parts = time.replace(',', '.').split(':')
            // For "01:02:03.456" the parts are 01, 02 and 03.456: (1*3600 + 2*60)*1000 + 3456 =
            // 3723456. "02:03,456" gives 123456.
            val seconds = parts.last().toDouble()
            // Minutes are always the second-to-last part, since the pattern requires at least
            // mm:ss.
            val minutes = parts[parts.size - 2].toLong()
            val hours = if (parts.size > 2) parts[0].toLong() else 0L
            return ((hours * 3600 + minutes * 60) * 1000) + Math.round(seconds * 1000)
        }
    }
}
