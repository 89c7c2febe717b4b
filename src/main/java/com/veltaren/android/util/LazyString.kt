package com.veltaren.android.util

/**
 * A string wrapper that will lazily call toString().
 */
class LazyString(private val value: Any?, private val toStringFunc: () -> String?, private val defaultValue: String) {
    private var cachedString: String? = null

    override fun toString(): String {
        if (cachedString == null) {
            val tmp = if (value == null) {
                defaultValue
            } else {
                toStringFunc() ?: defaultValue
            }
            // The text is computed once and kept, so later changes in what toStringFunc returns
            // are not seen.
            cachedString = tmp
        }
        return cachedString!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyString) return false

        // Only the wrapped value is compared, so two instances with different functions or
        // defaults count as equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
