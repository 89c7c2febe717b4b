package com.veltaren.android.commonui.core.recyclerview

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.veltaren.android.core.recyclerview.RvController

/**
 * A list controller that minds a screen reader: while one is on (touch exploration), the next page
 * is asked for only when the last row binds, not a few rows before the end, so the rows the
 * reader moves through one by one don't change under it.
 */
open class AccessibilityScreenReaderAwareRvController(context: Context) : RvController() {

    /**
     * The cast gives null when the service is not there; the controller then acts as if no screen
     * reader were on.
     */
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    /**
     * Accessibility on without touch exploration counts as off, so the usual offset applies.
     */
    private val isScreenReaderOn: Boolean
        get() = accessibilityManager?.let { it.isEnabled && it.isTouchExplorationEnabled } == true

    override val loadMoreOffset: Int
        get() = if (isScreenReaderOn) 1 else super.loadMoreOffset
}
