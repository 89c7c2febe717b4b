package com.veltaren.android.view.bottomnav

interface BottomNavigationListener<T : BottomNavigationItem> {
    fun onItemReselected(item: T)
    fun onItemSelected(item: T)
    fun onItemUnselected(item: T)
    /**
     * Fires for back stack changes in the activity and in every tab host.
     */
    fun onBackStackChanged()
}
