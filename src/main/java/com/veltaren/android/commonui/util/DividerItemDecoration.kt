package com.veltaren.android.commonui.util

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.RecyclerView

/**
 * The androidx lists' divider: the theme's list divider, inset by [inset] pixels at both ends
 * (left and right for a vertical list, top and bottom for a horizontal one).
 */
class DividerItemDecoration(context: Context?, orientation: Int, inset: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(requireNotNull(context), orientation) {

    /**
     * A theme with no list divider leaves drawable null, and nothing is inset. A null context
     * throws IllegalArgumentException before this runs.
     */
    init {
        drawable?.let {
            setDrawable(
                if (orientation == RecyclerView.VERTICAL) InsetDrawable(it, inset, 0, inset, 0)
                else InsetDrawable(it, 0, inset, 0, inset)
            )
        }
    }
}
