package com.veltaren.android.featured

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.Carousel
import com.veltaren.android.legacy.R

open class DynamicWidthCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Keeps the last count set from outside, since a per-child override changes the parent's value
     * temporarily.
     */
    private var viewCountOverride = 0f

    init {
        // Lets items draw into the padding so neighbouring items can peek at the edges.
        clipToPadding = false
    }

    override fun setNumViewsToShowOnScreen(viewCount: Float) {
        super.setNumViewsToShowOnScreen(viewCount)
        viewCountOverride = viewCount
    }

    // A child may carry its own view count in a tag; it is applied only while that child is handled.
    override fun onChildAttachedToWindow(child: View) {
        // The tag must hold a Float; any other type falls back to the carousel-wide count.
        val widthTag = child.getTag(R.id.carousel_width_override)
        if (widthTag is Float) {
            // The override is set just for this child, then the stored carousel-wide count is
            // restored so later children are not affected.
            super.setNumViewsToShowOnScreen(widthTag)
            super.onChildAttachedToWindow(child)
            super.setNumViewsToShowOnScreen(viewCountOverride)
        } else {
            super.onChildAttachedToWindow(child)
        }
    }
}
