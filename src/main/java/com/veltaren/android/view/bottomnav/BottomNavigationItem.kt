package com.veltaren.android.view.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A generic interface for bottom navigation tabs.
 */
interface BottomNavigationItem {
    /**
     * The id serves as both the tab position and the index into the host fragment array, so ids
     * run from 0 in item order.
     */
    val id: Int
    @get:StringRes val titleRes: Int
    @get:DrawableRes val iconRes: Int
}
