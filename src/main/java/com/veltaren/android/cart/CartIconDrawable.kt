package com.veltaren.android.cart

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

/**
 * The cart icon of a toolbar with the number of courses in the cart ([text], none when null) drawn on it: the
 * cart's [ShoppingCartDrawable], its number dark on a light toolbar ([isDark]) and white on a dark or themed one.
 */
class CartIconDrawable(
    context: Context,
    text: String?,
    drawable: Drawable?,
    isDark: Boolean,
    isThemed: Boolean
) : Drawable() {

    /**
     * A null count draws as an empty string. A themed toolbar always gets the white number, even
     * when isDark is true.
     */
    private val cartDrawable = ShoppingCartDrawable(context, text ?: "", drawable, isDark && !isThemed)

    override fun draw(canvas: Canvas) {
        // Bounds are copied on every draw, so the inner drawable follows any setBounds on this
        // one.
        cartDrawable.bounds = bounds
        cartDrawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        cartDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        cartDrawable.colorFilter = colorFilter
    }

    /**
     * Opacity is delegated as is; the deprecation of getOpacity is suppressed on purpose.
     */
    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = cartDrawable.opacity

    override fun getIntrinsicWidth(): Int = cartDrawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = cartDrawable.intrinsicHeight
}
