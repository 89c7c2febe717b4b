package com.veltaren.android.zerostate

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView

import com.google.android.material.appbar.AppBarLayout

/**
 * Treats a fling on a scrolling target as consumed unless that target is at its top and the fling
 * is not downward, so the [AppBarLayout] only flings along when its scrolling content is at the top.
 */
class FlingBehavior : AppBarLayout.Behavior() {
    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return handleNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    fun handleNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        val finalConsumed = when (target) {
            is ScrollingView -> velocityY > 0 || target.computeVerticalScrollOffset() > 0
            else -> consumed
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, finalConsumed)
    }
}
