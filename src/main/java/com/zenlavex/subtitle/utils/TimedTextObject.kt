package com.zenlavex.subtitle.utils

import java.util.TreeMap

/**
 * A parsed subtitle file: its captions keyed and ordered by their start time in milliseconds.
 */
class TimedTextObject(
    /**
     * The name of the file the captions were read from.
     */
    @JvmField val fileName: String,
) {
    /**
     * A TreeMap keeps the captions in start order, so iterating follows playback.
     */
    @JvmField val captions = TreeMap<Int, Caption>()

    /**
     * Notes on blocks that were skipped while parsing.
     */
    @JvmField val warnings = StringBuilder()
}
