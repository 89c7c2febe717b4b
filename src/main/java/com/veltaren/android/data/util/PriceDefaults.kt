package com.veltaren.android.data.util

/**
 * Values a course's price state reports when the course carries no price.
 */
object PriceDefaults {
    /**
     * A float zero; as a const it is inlined where it is used.
     */
    const val DEFAULT_VALUE = 0f
}
