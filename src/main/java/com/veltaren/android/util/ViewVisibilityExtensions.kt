package com.veltaren.android.util

import android.view.View

/**
 * Shows the view when [visible], otherwise takes it out of the layout (GONE).
 */
fun View.setVisibility(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}
