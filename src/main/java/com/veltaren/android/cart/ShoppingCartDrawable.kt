package com.veltaren.android.cart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.veltaren.android.legacy.R

class ShoppingCartDrawable(
    private val context: Context,
    private val text: String = "",
    private val drawableCart: Drawable?,
    lightTheme: Boolean = false
) : Drawable() {
    private val paint: Paint = Paint()

    /**
     * The text color depends on the theme: a dark shade on light themes, white otherwise.
     */
    init {

        paint.color = if (lightTheme)
            context.resources.getColor(R.color.midnight_lighter)
        else
            Color.WHITE
        paint.textSize =
            context.resources.getDimensionPixelSize(R.dimen.shopping_cart_drawable_textsize)
                .toFloat()
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        // Half the canvas width sets both the cart icon bounds and its negative inset.
        val masterX = canvas.width / 2.toFloat()
        val masterY = 0

        val inset = masterX.toInt() * -1
        // Bounds run from minus half-width to plus half-width, e.g. a 48 px canvas gives (-24,
        // -24, 24, 24), so the icon is centered on the top-left corner.
        drawableCart?.setBounds(
            inset, inset, masterX
                .toInt(), masterX.toInt()
        )
        drawableCart?.draw(canvas)
        // The label is drawn at a fixed dimension x and baseline y 0, with centered alignment, so
        // text sits mostly above the top edge.
        canvas.drawText(
            text,
            context.resources.getDimensionPixelSize(R.dimen.shopping_cart_drawable_x)
                .toFloat(),
            masterY.toFloat(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    /**
     * Reported as translucent because both icon and text leave transparent areas.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
