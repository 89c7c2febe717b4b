package com.zenlavex.subtitle.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Reads SubRip (.srt) files: blocks of a counter line, a `start --> end` time line and one or
 * more text lines, separated by blank lines.
 */
class FormatSRT {

    /**
     * Parses the whole stream (UTF-8, with or without a byte order mark). A block whose time line
     * can't be read is skipped and noted in [TimedTextObject.warnings]; a stream with no readable
     * block at all is a [FatalParsingException].
     */
    @Throws(IOException::class, FatalParsingException::class)
    fun parseFile(fileName: String, inputStream: InputStream): TimedTextObject {
        val tto = TimedTextObject(fileName)
        // Decoded as UTF-8. A byte order mark survives as U+FEFF and is removed below.
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        val block = ArrayList<String>()
        var sawText = false
        reader.useLines { lines ->
            for (raw in lines) {
                // trimEnd also drops the carriage return of CRLF files and trailing spaces.
                val line = raw.removePrefix("\uFEFF").trimEnd()
                // A blank line closes the block. Consecutive blank lines add nothing.
                if (line.isBlank()) {
                    if (block.isNotEmpty()) addBlock(tto, block)
                    block.clear()
                } else {
                    sawText = true
                    block.add(line)
                }
            }
        }
        // The last block may not be followed by a blank line.
        if (block.isNotEmpty()) addBlock(tto, block)
        // An empty or blank-only stream returns an empty object instead of throwing.
        if (sawText && tto.captions.isEmpty()) {
            throw FatalParsingException("No caption could be read from $fileName")
        }
        return tto
    }

    private fun addBlock(tto: TimedTextObject, block: List<String>) {
        // The counter line is optional in practice: the time line is the first one holding "-->".
        val timeIndex = block.indexOfFirst { it.contains("-->") }
        val times = if (timeIndex >= 0) block[timeIndex].split("-->") else emptyList()
        val start = times.getOrNull(0)?.let { parseTime(it) }
        // Text after the end time is cut at the first space. "00:00:05,000 X1:40" gives
        // "00:00:05,000".
        val end = times.getOrNull(1)?.let { parseTime(it.trim().substringBefore(' ')) }
        if (start == null || end == null) {
            // The first line, usually the counter, identifies the skipped block.
            tto.warnings.append("Skipped a block without a valid time line: ").append(block.first()).append('\n')
            return
        }
        // Only lines after the time line are text. Lines before it are dropped.
        val content = block.subList(timeIndex + 1, block.size).joinToString("\n")
        // Captions are keyed by start; one that starts at the same millisecond goes right after.
        var key = start.inWholeMilliseconds.toInt()
        while (tto.captions.containsKey(key)) key++
        tto.captions[key] = Caption(start, end, content)
    }

    /**
     * Reads `hh:mm:ss,mmm` (a dot is taken for the comma too); null when the text isn't a time.
     */
    private fun parseTime(text: String): Duration? {
        val match = TIME.matchEntire(text.trim()) ?: return null
        val (h, m, s, ms) = match.destructured
        // Short fractions are right-padded: "01:02:03,4" is ((1*60+2)*60+3)*1000 + 400 = 3723400
        // ms.
        val millis = ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + ms.padEnd(3, '0').toLong()
        return millis.milliseconds
    }

    private companion object {
        /**
         * Hours take any number of digits; minutes and seconds take one or two digits,
         * milliseconds up to three.
         */
        val TIME = Regex("""(\d+):(\d{1,2}):(\d{1,2})[,.](\d{1,3})""")
    }
}
