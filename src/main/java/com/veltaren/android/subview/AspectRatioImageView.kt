package com.veltaren.android.subview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.veltaren.android.legacy.R

class AspectRatioImageView : ImageView {

    /**
     * Height divided by width; the default gives a 16:9 landscape image.
     */
    var aspectRatio = 9 / 16f
        set(value) {
            field = value
            // Redraws the view only; no new layout is requested, so a new ratio takes effect at
            // the next measure pass.
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        val typedArray = context?.theme?.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, 0 /*defStyle*/, 0 /*defStyleRes*/)
        typedArray?.also {
            try {
                val width = it.getInteger(0, 0)
                val height = it.getInteger(1, 0)
                // If either attribute is missing or not positive, the current ratio is kept.
                if (width > 0 && height > 0) {
                    aspectRatio = height.toFloat() / width.toFloat()
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                it.recycle()
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = measuredWidth
        // Keeps the measured width and derives the height from it. Example: width 320 at 9/16
        // gives height 180.
        setMeasuredDimension(width, (width * aspectRatio).toInt())
    }
}
