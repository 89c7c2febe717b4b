package com.veltaren.android.core.extensions

import kotlin.time.Duration

/**
 * Clamped to the Int range, so very long durations saturate instead of wrapping.
 */
fun Duration.millisToInt(): Int = this.inWholeMilliseconds.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

fun Duration.secondsToInt(): Int = this.inWholeSeconds.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
