package com.veltaren.android.cart

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class ZoomFadeTransformer(private val sidePadding: Float, private val toggleAlpha: Boolean = true) :
    ViewPager.PageTransformer {
    /**
     * -1 marks the offset as not yet measured; it is computed from the first page seen.
     */
    private var centerOffset: Float = -1f

    override fun transformPage(page: View, f: Float) {
        if (centerOffset == -1f) {
            // Shifts the "centered" position by the side padding as a fraction of width, e.g. 40
            // over 400 gives 0.1.
            centerOffset = sidePadding / page.measuredWidth
        }
        if (f < -1 && toggleAlpha) {
            page.alpha = 0f
            return
        }
        // 1 at the offset center, falling by distance; alpha floors at 0.5 and scale at 0.95.
        val fraction = 1 - abs(f - centerOffset)
        if (toggleAlpha) {
            page.alpha = max(.5f, fraction)
        }
        val scale = max(0.95f, fraction)
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object
}
