package com.veltaren.android.view.coursetaking

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.BottomSheetDialog
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import com.veltaren.android.legacy.R
import kotlin.math.roundToInt

/**
 * Base for course-taking bottom sheets: subclasses supply only a layout, and this class inflates
 * it, binds views with ButterKnife and sizes the window on show.
 */
abstract class BaseCourseTakingBottomSheetDialog : BottomSheetDialog {

    private var unbinder: Unbinder? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, onCancelListener: DialogInterface.OnCancelListener)
            : super(context, cancelable, onCancelListener)

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout is applied on show because the window's attributes are only final once the dialog
        // is displayed; setting them earlier can be overridden.
        setOnShowListener {
            val typedValue = TypedValue()
            context.resources.getValue(R.dimen.bottom_sheet_width, typedValue, true)
            // The width resource may be a dimension or a plain integer such as MATCH_PARENT (-1);
            // only dimensions need converting to pixels, otherwise the raw value is used.
            val width = if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                typedValue.getDimension(context.resources.displayMetrics).roundToInt()
            } else {
                typedValue.data
            }
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Content is inflated on attach rather than in onCreate, so views are bound again every
        // time the dialog is reattached.
        val view = LayoutInflater.from(context).inflate(getLayoutResId(), null)
        setContentView(view)
        ButterKnife.bind(this, view)
        unbinder = Unbinder { ButterKnife.unbind(this) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the ButterKnife bindings so views from a detached window are not held.
        unbinder?.unbind()
    }
}
