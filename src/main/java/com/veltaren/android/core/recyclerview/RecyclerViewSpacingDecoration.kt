package com.veltaren.android.core.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around a list's rows: [spacingDp] on the sides and below each row, and above the first.
 */
class RecyclerViewSpacingDecoration(private val spacingDp: Int = DEFAULT_SPACING_DP) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // From dp to pixels, truncated: 8 dp at density 2.75 is 22 px.
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        // Rows get space only below, so gaps between rows are not doubled; only the first row gets
        // space above. A view without an adapter position (-1) gets none.
        outRect.top = if (position == 0) spacing else 0
    }

    private companion object {
        const val DEFAULT_SPACING_DP = 8
    }
}
