package com.veltaren.android.zerostate

import android.content.Context
import android.graphics.Rect
import android.support.annotation.DimenRes
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Adds equal spacing on all four sides of every item, so two adjacent items end up twice the
 * offset apart.
 */
class ItemOffsetDecoration : RecyclerView.ItemDecoration {

    private val itemOffset: Int

    constructor(mItemOffset: Int) {
        itemOffset = mItemOffset
    }

    /**
     * Converts a dimension resource to whole pixels; for example, 8dp at density 2.0 gives 16.
     */
    constructor(context: Context, @DimenRes itemOffsetId: Int) : this(
        context.resources.getDimensionPixelSize(
            itemOffsetId
        )
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replaces whatever the base implementation set instead of adding to it.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
