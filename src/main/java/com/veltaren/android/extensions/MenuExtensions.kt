package com.veltaren.android.extensions

import android.view.MenuItem

/**
 * Helpers for toolbar menu items.
 */
object MenuExtensions {
    /**
     * Shows and enables the item, or hides and disables it, so a hidden item can't be triggered
     * by its shortcut either.
     */
    @JvmStatic
    fun setShown(item: MenuItem, shown: Boolean) {
        item.isVisible = shown
        // Both always follow shown, so an item is never visible but disabled.
        item.isEnabled = shown
    }
}
