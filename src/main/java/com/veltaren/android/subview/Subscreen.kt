package com.veltaren.android.subview

/**
 * Marks screens hosted as pages inside a ScreenPagerAdapter.
 */
interface Subscreen : Screen
