package com.veltaren.android.core.recyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The default item animator, which can be switched off: while [animationsEnabled] is false, changes
 * are applied at once with no animation (for example while a list is filled for the first time).
 */
class DisableableItemAnimator : DefaultItemAnimator() {

    /**
     * Checked at the start of each animation; turning it off does not stop animations already
     * running.
     */
    var animationsEnabled = true

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (!animationsEnabled) {
            // Reporting the add as finished before returning false tells RecyclerView the holder
            // is done. Without it the holder stays marked as animating.
            dispatchAddFinished(holder)
            return false
        }
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!animationsEnabled) {
            dispatchRemoveFinished(holder)
            return false
        }
        return super.animateRemove(holder)
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (!animationsEnabled) {
            dispatchMoveFinished(holder)
            return false
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        if (!animationsEnabled) {
            dispatchChangeFinished(oldHolder, true)
            // When a change reuses the same holder, it is finished once, as the old holder, never
            // twice.
            if (newHolder !== oldHolder) {
                dispatchChangeFinished(newHolder, false)
            }
            return false
        }
        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY)
    }
}
