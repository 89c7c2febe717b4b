package com.veltaren.android.view.clp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.veltaren.android.R
import com.veltaren.android.legacy.ClpPillsStyleable
import com.veltaren.android.legacy.databinding.ViewClpPillsBinding
import com.veltaren.android.viewmodel.clp.CLPViewModel

/**
 * Simple wrapper around [R.layout.view_clp_pills].
 */
class ClpPillsView : FrameLayout {
    /**
     * This constructor never calls applyAttributes, so binding stays uninitialized and setText or
     * setViewModel would throw.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    private lateinit var binding: ViewClpPillsBinding
    private var primary: Boolean = false

    fun getText(): CharSequence? = null

    fun setText(text: CharSequence?) {
        binding.pillText.text = text
    }

    fun getViewModel(): CLPViewModel? = null

    fun setViewModel(viewModel: CLPViewModel?) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_clp_pills,
            this,
            true
        )
        binding.executePendingBindings()

        // Index 1 of ClpPillsStyleable.ATTRS is read as the primary flag and index 2 as its
        // leading drawable; a missing flag means secondary.
        context.theme?.obtainStyledAttributes(attrs, ClpPillsStyleable.ATTRS, 0, 0)?.run {
            try {
                primary = getBoolean(1, false)
                if (primary) {
                    // The drawable is only read for primary pills, and a null result leaves no
                    // start drawable.
                    val drawable = getDrawable(2)
                    binding.pillText.setTextAppearance(R.style.ClpHeaderPillsTextPrimary)
                    binding.pillText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    binding.pillText.compoundDrawablePadding =
                        this@ClpPillsView.resources.getDimensionPixelOffset(R.dimen.clp_header_pills_drawable_padding)
                } else {
                    binding.pillText.setTextAppearance(R.style.ClpHeaderPillsTextSecondary)
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if styling throws.
                recycle()
            }
        }

        // The view draws its own stroked border background, so drawing must stay enabled.
        setWillNotDraw(false)

        val border = ShapeDrawable(RoundedRectShape())
        border.paint.style = Paint.Style.STROKE
        if (primary) {
            border.paint.color = context.getColor(R.color.midnight_lightest)
        } else {
            border.paint.color = context.getColor(R.color.midnight_lighter)
        }
        border.paint.strokeWidth = resources.getDimension(R.dimen.clp_header_pills_paint_stroke)
        background = border
    }

    class RoundedRectShape : RectShape() {
        override fun draw(canvas: Canvas, paint: Paint) {
            val r = Path()
            // Both corner radii equal the full rect height, so the corners meet in a semicircle
            // and the border draws as a pill.
            r.addRoundRect(rect(), rect().height(), rect().height(), Path.Direction.CW)
            canvas.drawPath(r, paint)
        }
    }
}
