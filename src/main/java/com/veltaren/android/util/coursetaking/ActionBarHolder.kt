package com.veltaren.android.util.coursetaking

import android.app.Activity
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.veltaren.android.activity.BaseActivity

/**
 * Holds the toolbar a lecture screen puts over its host activity: the host's options menu is
 * built again when the screen's lecture changes, and its lecture actions show only while the
 * screen has its toolbar and the activity is not finishing.
 */
class ActionBarHolder(val activity: BaseActivity, val toolbar: Toolbar?) {

    /**
     * Asks the host activity to prepare its options menu again.
     */
    fun refresh() {
        activity.supportInvalidateOptionsMenu()
    }

    /**
     * The activity passed in is checked, not the held one. Every item gets the same visibility,
     * and an empty menu is left unchanged.
     */
    fun prepareMenu(menu: Menu, activity: Activity?) {
        val visible = toolbar != null && activity != null && !activity.isFinishing
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = visible
        }
    }
}
