package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A [RecyclerView] that will properly intercept touch gestures based on the current layout
 * orientation of the [LayoutManager].
 */
open class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set by scroll state changes, where any state other than idle counts as scrolling.
     */
    private var scrolling = false
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Without a layout manager there is no orientation to check, so default interception
        // applies.
        layoutManager?.let {
            return shouldIntercept(it, event)
        } ?: run {
            return super.onInterceptTouchEvent(event)
        }
    }

    private fun shouldIntercept(layoutManager: LayoutManager, event: MotionEvent): Boolean {
        var shouldInterceptTouchEvent = true
        // While a scroll is running, a down event is handed to the super class
        // as an up event instead.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // These down positions are the reference point for the move deltas below.
                lastTouchX = event.x
                lastTouchY = event.y
                if (scrolling) {
                    // A copy is sent so the original down event stays unchanged for child views.
                    val cloneEvent = MotionEvent.obtain(event)
                    cloneEvent.action = MotionEvent.ACTION_UP
                    // Calling the super class so we don't recursively
                    // go call shouldInterceptTouchEvent
                    return super.onInterceptTouchEvent(cloneEvent)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - lastTouchX
                val deltaY = event.y - lastTouchY
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)
                // When the vertical and horizontal deltas are equal, the move is treated as
                // horizontal.
                shouldInterceptTouchEvent = if (absDeltaY > absDeltaX) {
                    layoutManager.canScrollVertically()
                } else {
                    layoutManager.canScrollHorizontally()
                }
            }
        }
        return if (!shouldInterceptTouchEvent) {
            false
        } else super.onInterceptTouchEvent(event)
    }
}
