package com.veltaren.android.view.clp.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.veltaren.android.R
import com.veltaren.android.legacy.databinding.WhatWillILearnContentViewBinding
import com.veltaren.android.legacy.databinding.WhatWillILearnItemBinding
import com.veltaren.android.view.clp.content.ContentLayoutListener
import com.veltaren.android.view.clp.content.WhatWillILearnContentView

class WhatWillILearnAndRequirementsClpCardView : BaseClpCardView {
    private lateinit var llWhatWillILearn: LinearLayout

    private var binding: WhatWillILearnContentViewBinding? = null
    lateinit var whatWillILearnContentView: WhatWillILearnContentView

    /**
     * The getter always returns null, so reading this property never reflects what was set.
     */
    var list: List<String>?
        get() = null
        set(value) {
            // Only the first non-empty list is applied; once binding holds items, later
            // assignments are ignored, so the rows are never added twice.
            if (binding?.items == null && !value.isNullOrEmpty()) {
                binding?.items = value
                // Rows are built by setData here, not by the binding; the binding only records
                // that items were supplied.
                setData(value)
                binding?.executePendingBindings()
            }
        }

    fun setData(data: List<String>?) {
        if (data == null) {
            return
        }
        // A fresh content view is inflated on each call, so calling setData again replaces the
        // card content rather than appending.
        whatWillILearnContentView = FrameLayout.inflate(
                context,
                R.layout.what_will_i_learn_content_view,
                null
        ) as WhatWillILearnContentView
        llWhatWillILearn = whatWillILearnContentView.findViewById(R.id.llWhatWillILearn)
        val inflater = LayoutInflater.from(context)
        data.forEach {
            val binding: WhatWillILearnItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.what_will_i_learn_item, null, false)
            val view: View = binding.root
            binding.text = it
            binding.executePendingBindings()
            llWhatWillILearn.addView(view)
        }
        setCardContent(whatWillILearnContentView)

        // Posted so the item TextViews have been laid out; lineCount is zero before layout.
        llWhatWillILearn.post {
            whatWillILearnContentView.viewTreeObserver.apply {
                addOnGlobalLayoutListener(ContentLayoutListener(whatWillILearnContentView))
                var totalLines = 0
                // Total line count sums every item's wrapped lines, which setupContentExpansion
                // uses to decide on collapsing.
                for (i in 0 until llWhatWillILearn.childCount) {
                    val textView =
                        llWhatWillILearn.getChildAt(i).findViewById<TextView>(R.id.learnDescription)
                    totalLines += textView.lineCount
                }
                setupContentExpansion(totalLines, llWhatWillILearn, whatWillILearnContentView)
            }
        }
    }

    constructor(context: Context) : super(context) {
        inflateContentView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateContentView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateContentView()
    }

    /**
     * Inflated without attaching to this view; it is only kept so the list setter can track
     * whether items were set.
     */
    private fun inflateContentView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.what_will_i_learn_content_view,
                this,
                false
        )
        binding?.executePendingBindings()
    }
}
