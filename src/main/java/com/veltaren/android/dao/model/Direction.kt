package com.veltaren.android.dao.model

/**
 * Which way a curriculum is walked from a lecture: towards its end or towards its start.
 */
enum class Direction {
    /**
     * Curriculum treats only FORWARD as forward, so BACKWARD, or a null direction, walks towards
     * the start.
     */
    FORWARD,
    BACKWARD
}
