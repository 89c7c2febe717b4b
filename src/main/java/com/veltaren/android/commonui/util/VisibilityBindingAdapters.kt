package com.veltaren.android.commonui.util

import android.view.View

/**
 * Shows [view] when [visible], otherwise removes it from the layout (GONE).
 */
fun bindVisible(view: View, visible: Boolean) {
    // GONE frees the view's space, unlike INVISIBLE.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
