package com.veltaren.android.core.util

import kotlin.math.floor

/**
 * A discount ratio (0.0 to 1.0) rounded down to whole percents, so a shown discount never claims more than the
 * price gives: 0.257 becomes 0.25, shown as 25%.
 */
class DiscountRounder(discount: Float) {
    /**
     * 0.257 × 100 = 25.7, floored to 25, / 100 = 0.25. A negative ratio rounds away from zero:
     * −0.257 gives −0.26.
     */
    val value: Float = floor(discount * PERCENT) / PERCENT

    companion object {
        /**
         * round returns whole percents (25), not a ratio like value (0.25).
         */
        private const val PERCENT = 100f

        /**
         * The ratio reported when no discount is shown.
         */
        const val DEFAULT_VALUE = 0f

        /**
         * The whole percent of a discount ratio, rounded down: 0.257 gives 25.
         */
        @JvmStatic
        fun round(discount: Float): Float = floor(discount * PERCENT)
    }
}
