package com.veltaren.android.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a value that can be consumed only once: the first call to [consume] returns the value,
 * later calls return null.
 */
class Consumable<out T>(private val value: T) {
    /**
     * Atomic so that with concurrent callers exactly one receives the value.
     */
    private val consumed: AtomicBoolean = AtomicBoolean(false)

    fun consume(): T? {
        return if (consumed.compareAndSet(false, true)) {
            value
        } else {
            null
        }
    }
}
