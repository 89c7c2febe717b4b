package com.zenlavex.subtitle.utils

import kotlin.time.Duration

class Caption(
    /**
     * The time this caption begins appearing.
     */
    val start: Duration,
    /**
     * The time this caption stops appearing.
     */
    val end: Duration,
    /**
     * The content of this caption.
     */
    val content: String,
) {
    /**
     * Start and end in whole milliseconds, for Java callers (Duration is an inline class).
     */
    val startMillis: Long get() = start.inWholeMilliseconds
    val endMillis: Long get() = end.inWholeMilliseconds

    /**
     * Empty companion that extension functions can attach to.
     */
    companion object {}

    /**
     * Equality compares start, end and content; two captions with the same text but different
     * timing are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Caption) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the 31 multiplier, keeping equal captions'
     * hashes equal.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "Caption(start=$start, end=$end, content=$content)"
    }
}
