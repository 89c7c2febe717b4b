package com.google.android.exoplayer2.text.webvtt

import android.text.TextUtils
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.text.SubtitleDecoderException
import com.google.android.exoplayer2.util.ParsableByteArray
import com.zenlavex.subtitle.utils.Caption
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Decoder that turns WebVTT bytes into timed cues. The buffer and style list are reused by every
 * call, so one instance should not decode two inputs at once.
 */
class WebvttParser : SimpleSubtitleDecoder() {

    @JvmField
    val m = ParsableByteArray()
    @JvmField
    val n = WebvttCssParser()
    @JvmField
    val o = ArrayList<WebvttCssStyle>()

    init {
        WebvttCueParser()
    }

    @Throws(SubtitleDecoderException::class)
    public final override fun i(length: Int, reset: Boolean, data: ByteArray?): Subtitle {
        return j(length, data)
    }

    @Throws(SubtitleDecoderException::class)
    fun j(length: Int, data: ByteArray?): WebvttSubtitle {
        val parsableByteArray = this.m
        parsableByteArray.z(length, data)
        // Cleared per call so styles from an earlier input never apply to this one.
        this.o.clear()
        try {
            WebvttParserUtil.d(parsableByteArray)
        } catch (e: ParserException) {
            throw SubtitleDecoderException("Failed to parse subtitle header line!", e)
        }
        // Skips the remaining header lines up to the first empty one, before any block is read.
        while (!TextUtils.isEmpty(parsableByteArray.d())) {
        }
        val cueInfos = ArrayList<WebvttCueInfo>()
        while (true) {
            // Event type: 0 = end of input, 1 = comment block, 2 = style block, 3 = cue
            var eventType = -1
            var linePosition = 0
            while (eventType == -1) {
                linePosition = parsableByteArray.b
                val line = parsableByteArray.d()
                eventType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if ("NOTE".startsWith(line)) {
                    1
                } else {
                    3
                }
            }
            // Rewind so the block parsers see the line that identified the block.
            parsableByteArray.B(linePosition)
            if (eventType == 0) {
                return WebvttSubtitle(cueInfos)
            }
            if (eventType == 1) {
                while (!TextUtils.isEmpty(parsableByteArray.d())) {
                }
                continue
            }
            if (eventType == 2) {
                // Styles must all come before the first cue; a later STYLE block fails the whole
                // decode.
                if (!cueInfos.isEmpty()) {
                    throw SubtitleDecoderException("A style block was found after the first cue.")
                }
                // Steps past the STYLE line that the rewind put back, so n starts at the block
                // body.
                parsableByteArray.d()
                val definedStyles = this.n.a(parsableByteArray)
                if (!definedStyles.isEmpty()) {
                    this.o.addAll(definedStyles)
                }
                continue
            }
            if (eventType == 3) {
                val cueInfo = WebvttCueParser.d(parsableByteArray, this.o)
                // A null result drops that block and parsing carries on with the next one.
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
    }

    @Throws(SubtitleDecoderException::class)
    fun k(length: Int, data: ByteArray?): ArrayList<Caption> {
        val subtitle = j(length, data)
        val count = subtitle.d.size
        val cues = ArrayList<Caption>()
        var captionText = StringBuilder()

        for (i in 0 until count) {
            // Divides by 1000, e.g. 1_500_000 becomes 1500.
            val startMs = subtitle.c(i) / 1000L
            // Each entry ends where the next one starts; the last gets 0.
            val endMs = if (i + 1 < count) {
                subtitle.c(i + 1) / 1000L
            } else 0L

            // Joins all cues active at that time, each followed by a space, e.g. "Hello " + "world
            // ".
            for (cue in subtitle.b(subtitle.c(i))) {
                captionText.append(cue.b.toString()).append(" ")
            }

            // Entries that round to the same millisecond as the next are dropped.
            if (endMs != startMs) {
                cues.add(
                    Caption(
                        startMs.toDuration(DurationUnit.MILLISECONDS),
                        endMs.toDuration(DurationUnit.MILLISECONDS),
                        captionText.toString()
                    )
                )
            }

            captionText = StringBuilder()
        }

        return cues
    }

}
