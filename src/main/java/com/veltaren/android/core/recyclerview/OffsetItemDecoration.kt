package com.veltaren.android.core.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltaren.android.legacy.R

/**
 * An item view decorator that applies a bottom offset between items.
 * If the view's [R.id.rv_metadata] tag is [R.id.rv_partial], it is assumed
 * to be partially shown and won't have any offset applied; neither will the last item.
 */
class OffsetItemDecoration(private val offsetPixels: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        dstRect: Rect,
        view: View,
        rv: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter: RecyclerView.Adapter<*>? = rv.adapter
        if (adapter != null) {
            // The tag is compared with the id R.id.rv_partial, not with a view, so callers must
            // store that id as the tag.
            val metadata: Any? = view.getTag(R.id.rv_metadata)
            val position: Int = rv.getChildAdapterPosition(view)

            // Item is the partial view if the metadata tag so indicates,
            // or if this item is the last. In either case, we don't apply
            // a bottom offset.
            val isPartialView: Boolean = metadata == R.id.rv_partial
                    || position == adapter.itemCount - 1
            // Only the bottom is set; the other sides keep whatever values the rect already had.
            if (!isPartialView) {
                dstRect.bottom = offsetPixels
            }
        }
    }

}
