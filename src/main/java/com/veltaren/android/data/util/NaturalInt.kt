package com.veltaren.android.data.util

/**
 * A natural number: a whole number of zero or more.
 */
data class NaturalInt(val value: Int) {
    /**
     * A negative value throws IllegalArgumentException, so every instance holds zero or more.
     */
    init {
        require(value >= 0) { "Not a natural number: $value" }
    }
}
