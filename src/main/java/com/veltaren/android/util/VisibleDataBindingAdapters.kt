@file:JvmName("DataBindingAdaptersKt")

package com.veltaren.android.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows [view] when [visible], otherwise removes it from the layout (GONE). The binding classes
 * call it as DataBindingAdaptersKt.setVisible, the class of the util package's Kotlin binding
 * adapters.
 */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
