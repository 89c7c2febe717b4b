package com.veltaren.android.view.bottomnav

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout

/**
 * A wrapper for bottom navigation tabs.
 *
 * Each tab gets its own nested [FragmentManager] and backstack. A single [BottomNavigationListener]
 * will report all events for all tabs.
 *
 * @param activity The hosting activity
 * @param items The working set of tab items
 * @param containerId The container view id for displaying Fragments
 * @param bottomNavLayoutId A [BottomNavigationLayout] for the bottom tabs
 * @param createFragment A `Fragment` factory for each tab
 */
class BottomNavigation<T : BottomNavigationItem>(
    activity: FragmentActivity,
    private val items: Array<T>,
    private val containerId: Int,
    @IdRes bottomNavLayoutId: Int,
    private val createFragment: (T) -> Fragment
) {
    /**
     * The array is indexed by item id, so every id must be a valid index from 0 up to items.size.
     */
    private val fragments: Array<HostFragment?> = arrayOfNulls(items.size)
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val navLayout: BottomNavigationLayout = activity.findViewById(bottomNavLayoutId)
    /**
     * One listener is shared by the activity's manager and every tab host. It does nothing until
     * setListener is called.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { if (listener != null) { listener!!.onBackStackChanged() } }

    private var currentFragment: HostFragment? = null
    private var listener: BottomNavigationListener<T>? = null
    private var useShowHide = false
    private var selectedItem: T? = null

    init {
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        navLayout.setItems(items)
        useShowHide = true
    }

    /**
     * The item whose tab was last shown.
     */
    fun getSelectedItem(): T? {
        return selectedItem
    }

    /**
     * The last "current" fragment.
     *
     * Starts as `null` until [selectItem] is called.
     */
    fun getCurrentFragment(): Fragment? {
        return if (currentFragment != null) {
            currentFragment!!.getCurrentFragment()
        } else null
    }

    /**
     * True only when the current tab has back stack entries.
     */
    fun hasCurrentFragment(): Boolean {
        return currentFragment != null && currentFragment!!.hasBackStackEntries()
    }

    /**
     * Sets whether a tab should show and hide a `Fragment`.
     *
     * Default is `true`.
     */
    fun setUseShowHide(useShowHide: Boolean) {
        this.useShowHide = useShowHide
    }

    /**
     * Set a single listener that deals with events for all tabs.
     *
     * Callback methods will fan out to the appropriate tab index and item.
     */
    fun setListener(listener: BottomNavigationListener<T>) {
        this.listener = listener
        if (currentFragment != null) {
            // A host fragment that already exists at this point is given the shared listener
            // again.
            currentFragment!!.backStackListener = backStackListener
        }

        navLayout.setListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Ignore re-selection while busy
                if (!isBusy) {
                    // Reading isBusy calls popToRootFragment on the current tab, and reselection
                    // is dropped while it is true.
                    listener.onItemReselected(items[tab.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                listener.onItemUnselected(items[tab.position])
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                listener.onItemSelected(items[tab.position])
            }
        })
    }

    /**
     * Marks an item as "selected".
     *
     * Is equivalent to user selecting a tab.
     */
    fun selectItem(navItem: T) {
        // Setting the layout selection drives the tab listener. The first time, showItem is called
        // directly because no item has been shown yet.
        navLayout.selected = navItem.id

        // Manually trigger the first time
        if (selectedItem == null) {
            showItem(navItem)
        }
    }

    /**
     * Shows a specific tab's nested `Fragment` back stack.
     *
     * This changes the "current" `Fragment` and the [selectedItem].
     */
    fun showItem(navItem: T) {
        val id = navItem.id
        selectedItem = navItem

        val transaction = fragmentManager.beginTransaction()
        // Zero resources turn off animations when switching tabs.
        transaction.setCustomAnimations(0, 0)

        if (currentFragment != null) {
            if (useShowHide) {
                transaction.hide(currentFragment!!)
            } else {
                transaction.detach(currentFragment!!)
            }
        }

        // Hosts are created on the first visit to a tab and reused afterwards. Their tag comes
        // from the index, so restoreState can find them again.
        var newFragment = fragments[id]

        if (newFragment != null) {
            if (useShowHide) {
                transaction.show(newFragment!!)
            } else {
                transaction.attach(newFragment!!)
            }
        } else {
            newFragment = HostFragment.newInstance(createFragment(navItem), id, backStackListener)
            fragments[id] = newFragment
            transaction.add(containerId, newFragment, getHostTag(newFragment.index))
        }
        currentFragment = newFragment
        transaction.commit()
        fragmentManager.executePendingTransactions()
    }

    /**
     * Adds a `Fragment` to the current [currentFragment] stack.
     */
    fun addFragment(fragment: Fragment, showAnimation: Boolean = true) {
        currentFragment?.showFragment(fragment, showAnimation)
    }

    /**
     * Tries to return to the previous `Fragment` if stack has entries.
     *
     * If the [currentFragment] stack is empty this methods moves to first tab or does nothing.
     *
     * @return `true` if went back or `false` if nothing happened.
     */
    fun goBack(): Boolean {
        // canGoBack pops the stack itself, so a true result means a back step has already
        // happened.
        if (canGoBack()) {
            return true
        }

        // Nested history is empty, so try to go back to first tab
        val selectedItem = selectedItem
        // From any tab but the first, going back selects the first tab.
        if (selectedItem != null && selectedItem.id != 0) {
            selectItem(items[0])
            return true
        }
        return false
    }

    /**
     * @return `true` if current stack has entries to go back.
     */
    fun canGoBack(): Boolean {
        return if (currentFragment != null) {
            currentFragment!!.popBackStack()
        } else false
    }

    /**
     * Whether the current tab is busy; tab re-selection is ignored while it is.
     */
    val isBusy: Boolean
        get() = currentFragment != null && currentFragment!!.popToRootFragment()

    /**
     * Saves UI state to a [Parcelable].
     *
     * Only saves the selected tab.
     */
    fun saveState(): Parcelable? {
        // Only the tab position is stored. Host fragments are looked up again by tag in
        // restoreState.
        val bundle = Bundle()
        bundle.putInt(STATE_SELECTED, navLayout.selected)
        return bundle
    }

    /**
     * Restores UI state from a [Parcelable].
     */
    fun restoreState(savedState: Parcelable?) {
        if (savedState is Bundle) {
            val activeTab = savedState.getInt(STATE_SELECTED)
            for (item in items) {
                val tag = getHostTag(item.id)
                val fragment = fragmentManager.findFragmentByTag(tag) as? HostFragment
                // A tab with no saved host is set back to null, so a new host is created on its
                // next visit.
                fragments[item.id] = fragment
                if (activeTab == item.id) {
                    currentFragment = fragment
                }
            }
            navLayout.selected = activeTab
            // The saved position is used as an item index, which relies on ids matching positions.
            selectedItem = items[activeTab]
        }
    }

    private fun getHostTag(index: Int): String {
        return "host:$index"
    }

    companion object {
        private const val STATE_SELECTED = "selected"
    }
}
