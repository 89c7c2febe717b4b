package com.veltaren.android.view

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

/**
 * Touches on a ClickableSpan are handled here. Every other touch returns false, so the TextView
 * never handles it itself.
 */
class LinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layout = layout
        if (layout != null) {
            val off =
                layout.getOffsetForHorizontal(layout.getLineForVertical(event.y.toInt()), event.x)
            val text = text

            if (text is Spanned) {
                val link =
                    text.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    when (event.action) {
                        // Claiming the down event is what lets the matching up event reach this
                        // view.
                        MotionEvent.ACTION_DOWN -> {
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            // Only the first span at the touched offset is clicked. The up event
                            // then falls through and returns false.
                            link[0].onClick(this)
                        }
                        else -> super.onTouchEvent(event)
                    }
                }
            }
        }
        return false
    }
}
