package com.veltaren.android.interfaces

import com.veltaren.android.util.coursetaking.ActionBarHolder

/**
 * An activity whose toolbar a hosted fragment takes over: the fragment hands it the holder of its
 * own toolbar.
 */
interface ToolbarHost {
    /**
     * The fragment hands over its own holder, and the activity works the toolbar through it.
     */
    fun setActionBarHolder(actionBarHolder: ActionBarHolder)
}
