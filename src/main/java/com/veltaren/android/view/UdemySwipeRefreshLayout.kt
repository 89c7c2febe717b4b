package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.core.R

/**
 * A swipe refresh layout that sets the app's color scheme.
 */
class UdemySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * The color is applied at construction, before any refresh indicator can be shown.
     */
    init {
        // Just one color
        setColorSchemeResources(R.color.coral)
    }
}
