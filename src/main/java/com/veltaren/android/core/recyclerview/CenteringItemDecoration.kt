package com.veltaren.android.core.recyclerview

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.veltaren.android.legacy.R
import timber.log.Timber

/**
 * Adds padding around item views as a centering approach.
 *
 * If [RecyclerView.getWidth] is less than the display width, an error is logged
 * once with [Timber].
 *
 * @param dimenRes A dimension resource with a "max width" value, used for centering.
 * If the raw data of the dimension resource is -1, no centering is done.
 */
class CenteringItemDecoration
/**
 * Constructor.
 *
 * @param dimenRes The width to center within.
 * @param skipCheckWorkaround Whether to skip the display width check.
 */
constructor(
    @DimenRes private val dimenRes: Int = R.dimen.max_content_width,
    private val skipCheckWorkaround: Boolean = false
) : RecyclerView.ItemDecoration() {
    private val typedValue = TypedValue()
    private var needsWidthCheck = true

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // defaults
        outRect[0, 0, 0] = 0

        val resources = view.resources
        // Resolving the raw value first lets the -1 sentinel turn centering off before any pixel
        // size is read.
        resources.getValue(dimenRes, typedValue, true)
        if (typedValue.data == -1) {
            return
        }
        if (!skipCheckWorkaround) {
            checkDisplayWidth(parent)
        }
        val displayMetrics = view.context.resources.displayMetrics
        val contentWidth = resources.getDimensionPixelSize(dimenRes)
        // Example: a 1080 px display with 600 px content gives 240 px on each side; content wider
        // than the display gives negative padding.
        val padding = (displayMetrics.widthPixels - contentWidth) / 2
        if (view is RecyclerView) {
            // If we're given a RecyclerView, we'll add the padding to each side of
            // that view itself, keeping its original padding in tags.
            @IdRes val paddingStartId = R.id.padding_start
            // The original padding is saved in a tag the first time, so repeated calls add to the
            // original and never pile up.
            val paddingStart = (view.getTag(paddingStartId) as Number?)?.toInt()
                ?: view.paddingStart.also { view.setTag(paddingStartId, it) }
            @IdRes val paddingEndId = R.id.padding_end
            val paddingEnd = (view.getTag(paddingEndId) as Number?)?.toInt()
                ?: view.paddingEnd.also { view.setTag(paddingEndId, it) }
            view.setPaddingRelative(
                paddingStart + padding, view.paddingTop, paddingEnd + padding,
                view.paddingBottom
            )
        } else {
            // If we're given an individual view, we'll apply the padding as
            // the view margin.
            outRect.left = padding
            // Left and right are set even in RTL layouts, which is fine because both sides get the
            // same padding.
            outRect.right = padding
        }
    }

    // Logs once if the RecyclerView is narrower than the display, since the
    // centering is computed from the display width.
    private fun checkDisplayWidth(parent: RecyclerView) {
        if (needsWidthCheck) {
            if (parent.width < parent.context.resources.displayMetrics.widthPixels) {
                // Logged once per decoration instance, even if the parent later changes width.
                Timber.e(IllegalStateException("Using DisplayMetrics for centering, but may not be accurate for this RecyclerView!"))
            }
            needsWidthCheck = false
        }
    }
}
