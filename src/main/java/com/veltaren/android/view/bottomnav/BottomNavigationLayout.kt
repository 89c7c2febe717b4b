package com.veltaren.android.view.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.veltaren.android.core.R

/**
 * A layout for generic tab bottom navigation items to display on the bottom of a screen.
 *
 * By default, this contains a single [TabLayout].
 */
class BottomNavigationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tabLayout: TabLayout

    /**
     * Selection works by tab position. Setting a position that has no tab does nothing.
     */
    var selected: Int
        get() = tabLayout.selectedTabPosition
        set(tabId) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(tabId)
            tab?.select()
        }

    fun <T : BottomNavigationItem> setItems(items: Array<T>) {
        tabLayout.removeAllTabs()
        // Tabs are added in array order, so each tab's position equals its item's index.
        for (item in items) {
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.view_bottom_nav_tab)
            val text = tab.customView as TextView
            text.setText(context.getString(item.titleRes))
            // The content description is built from the title text just set on the tab.
            text.contentDescription = context.getString(R.string.tab_description, text.getText())
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                item.iconRes,
                0,
                0
            )
            tabLayout.addTab(tab)
        }
    }

    fun setListener(listener: TabLayout.OnTabSelectedListener) {
        tabLayout.addOnTabSelectedListener(listener)
    }

    /**
     * This must run before setItems or selected are used, since both rely on tabLayout.
     */
    init {
        inflate(context, R.layout.view_bottom_nav, this)
        tabLayout = findViewById(R.id.nav_item_container)
    }
}
