package com.veltaren.android.cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener that listens for downward swipes on the view to trigger [onSwipeDown].
 */
@SuppressLint("ClickableViewAccessibility")
open class OnDownSwipeTouchListener(context: Context) :
    View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener())

    companion object {
        private const val SWIPE_MIN_DISTANCE = 100
        private const val SWIPE_MIN_VELOCITY = 100
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeDown() {}

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true on down is needed, or the detector ignores the rest of the gesture and
         * onFling never fires.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            if (e1 != null && e2 != null) {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Only mostly vertical movement counts; a diagonal drag of 150 down and 200 across
                // is ignored.
                if (Math.abs(diffY) > Math.abs(diffX)) {
                    // Both thresholds must be exceeded, e.g. a 120 pixel drag at 80 per second
                    // does not count.
                    if (Math.abs(diffY) > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_MIN_VELOCITY
                    ) {
                        // An upward fling is still consumed (result true) but does not call
                        // onSwipeDown.
                        if (diffY >= 0) {
                            onSwipeDown()
                        }
                        result = true
                    }
                }
            }
            return result
        }
    }
}
