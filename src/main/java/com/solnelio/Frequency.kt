package com.solnelio

enum class Frequency {
    Daily,
    Weekly,
    Monthly,
    Yearly;

    /**
     * Names print in upper case, so Daily renders as DAILY.
     */
    override fun toString() = super.toString().uppercase()

    companion object {
        // Cached once, since each values() call allocates a new array.
        val values: Array<out Frequency> by lazy { values() }
    }
}
