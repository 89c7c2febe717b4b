package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.veltaren.android.core.R
import kotlin.math.max
import kotlin.math.roundToInt

class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Rating
) : View(context, attrs, defStyleAttr, defStyleRes) {

    var ratingStar: Float = 0.0f
        set(ratingStarP) {
            field = ratingStarP
            updateBackgroundLevel()

        }

    private fun updateBackgroundLevel() {
        val values = ratingStar.toInt()
        // For example, 3.46 gives 3 whole stars and 0.5 after rounding to tenths, so the level is
        // 950 + 6075 = 7025.
        val decimalPart = (ratingStar * 10).roundToInt() / 10.0f - values
        // Each whole star spans 2025 levels, the tenths within a star span 1900
        val level = decimalPart * 1900 + values * 2025
        // The level is at least 1, so a zero rating still sets a nonzero level.
        background.level = max(level.toInt(), 1)
    }

    companion object
}
