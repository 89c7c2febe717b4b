package com.veltaren.android.view.clp.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The content of a course landing page card, inflated from a layout.
 */
abstract class AbstractClpCardContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
