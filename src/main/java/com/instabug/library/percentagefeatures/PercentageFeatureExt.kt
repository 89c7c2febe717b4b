package com.instabug.library.percentagefeatures

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

/**
 * A random value in 0.00–0.99, rounded to two decimals, is drawn only when none exists or the
 * percentage was zero, for example 0.734 becomes 0.73.
 */
internal fun PercentageFeature.setPercentage(value: Double) {
    when {
        percentage == 0.0 || randomValue == 0.0 -> {
            randomValue = BigDecimal.valueOf(Random().nextDouble() * 1.0).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
    }
    percentage = value
}
