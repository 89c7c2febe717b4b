package com.veltaren.android.util

import android.widget.Button
import com.fullstory.instrumentation.InstrumentInjector

/**
 * Loads the icon font from the app assets on each call and applies it to the button.
 */
fun setIconTypeface(button: Button) {
    val context = button.context
    button.typeface = InstrumentInjector.typefaceCreateFromAsset(context.assets, "UdemyIcons.ttf")
}
