package com.veltaren.android.core.ui

/**
 * A screen's page that decides whether its host shows the toolbar's action icons (such as the
 * filter) while it is shown.
 */
interface ToolbarIconsToggle {
    /**
     * False hides the host's action icons while this page is shown.
     */
    fun shouldShowToolbarIcons(): Boolean
}
