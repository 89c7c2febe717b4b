package com.veltaren.android.util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * A LinkMovementMethod that does not trigger a link's click on a long press and clears the
 * selection when a touch hits no link.
 */
object FixedLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Converts touch coordinates into layout space: remove padding, then add scroll,
            // before looking up the character offset.
            val x2 = x - widget.totalPaddingLeft
            val y2 = y - widget.totalPaddingTop

            val x3 = x2 + widget.scrollX
            val y3 = y2 + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y3)
            val off = layout.getOffsetForHorizontal(line, x3.toFloat())

            // Only the span at the touched character is considered; if several overlap, the first
            // one handles the touch.
            val links = buffer.getSpans(off, off + 1, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    val myEventDuration = event.eventTime - event.downTime

                    // A release held longer than the long-press timeout is consumed without
                    // clicking.
                    if (myEventDuration > ViewConfiguration.getLongPressTimeout()) {
                        // This is a long press; do not trigger the click
                        return true
                    }

                    links[0].onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // On press, the link is highlighted by selecting its full range.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]))
                }
                return true
            } else {
                // Touches off any link clear a previous highlight and fall back to default
                // handling.
                Selection.removeSelection(buffer)
                return super.onTouchEvent(widget, buffer, event)
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
