package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * A horizontal carousel of names to browse by (categories, subcategories, topics) or of instructor
 * cards; items draw into the padding so the neighbours peek in at the edges.
 */
open class CategoriesCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    init {
        // Without this, children would be clipped at the padding and the neighbouring items would
        // not peek in.
        clipToPadding = false
    }
}
