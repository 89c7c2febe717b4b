package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.flexbox.FlexboxLayout

/**
 * Each of these constructors calls the three-argument one with null attributes and a zero default
 * style.
 */
class DynamicFlexboxLayout : FlexboxLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
