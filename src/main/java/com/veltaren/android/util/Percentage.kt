package com.veltaren.android.util

/**
 * This value class represents percentage is a range from 0 to 100, where 0 is no progress and 100
 * is 100%.
 */
inline class Percentage(val percent: Float) {
    companion object {
        val ZERO: Percentage = Percentage(0f)
        val HUNDRED: Percentage = Percentage(100f)

        /** No progress: the percentage of a ratio that is not a number. */
        val percent: Percentage get() = ZERO

        /** The percentage a ratio (0 to 1) stands for. */
        fun percentOf(ratio: Float): Percentage = ratio.fractionToPercent()
    }
    operator fun rangeTo(other: Percentage): ClosedRange<Float> {
        return this.percent..other.percent
    }
}

infix fun Float.percentOf(decimalValue: Float): Percentage {
    // For example, 25f percentOf 200f gives 12.5. A decimalValue of 0 gives Infinity or NaN
    // through float division.
    return Percentage(this / decimalValue * 100)
}

fun Float.fractionToPercent(): Percentage {
    // For example, 0.42f becomes 42.
    return Percentage(this * 100)
}
