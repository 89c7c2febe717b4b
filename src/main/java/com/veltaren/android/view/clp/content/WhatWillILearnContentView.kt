package com.veltaren.android.view.clp.content

import android.content.Context
import android.util.AttributeSet

/**
 * Content view inflated from what_will_i_learn_content_view, so it needs the context-and-attrs
 * constructor.
 */
class WhatWillILearnContentView(context: Context, attrs: AttributeSet?)
    : AbstractClpCardContentView(context, attrs)
