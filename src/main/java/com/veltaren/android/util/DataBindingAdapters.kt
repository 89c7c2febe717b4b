package com.veltaren.android.util

import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter
import com.fullstory.instrumentation.InstrumentInjector

/**
 * Loads the icon font from the app assets on each call and applies it to the button.
 */
fun setIconTypeface(button: Button) {
    val context = button.context
    button.typeface = InstrumentInjector.typefaceCreateFromAsset(context.assets, "UdemyIcons.ttf")
}

/**
 * Shows [view] when [visible], otherwise removes it from the layout (GONE).
 */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.setVisibility(visible)
}
