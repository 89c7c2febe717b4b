package com.veltaren.android.core.util

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {
    /** Whether touch exploration (a screen reader such as TalkBack) is on. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean {
        // A context without the service counts as not enabled.
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        // Both must be on: accessibility can be enabled by services that do not explore by touch.
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
