package com.veltaren.android.util

import android.widget.Button
import android.graphics.Typeface

/**
 * Loads the icon font from the app assets on each call and applies it to the button.
 */
fun setIconTypeface(button: Button) {
    val context = button.context
    button.typeface = Typeface.createFromAsset(context.assets, "UdemyIcons.ttf")
}
