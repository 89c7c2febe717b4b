package com.veltaren.android.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.util.SparseArray
import android.view.ViewGroup
import com.veltaren.android.subview.Screen
import com.veltaren.android.subview.Subscreen
import timber.log.Timber

abstract class ScreenPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    val screens = SparseArray<Screen>()

    /**
     * Records each created page so the pager can look up the screen by position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val screen = super.instantiateItem(container, position) as Screen
        screens.put(position, screen)
        return screen
    }

    final override fun getItem(position: Int): Fragment {
        val screenFragment = getSubscreen(position)

        // Reported, but the cast below still throws ClassCastException for a non-fragment.
        if (screenFragment !is Fragment) {
            Timber.e(IllegalStateException("Subscreen should be a fragment as well! "))
        }

        return screenFragment as Fragment
    }

    abstract fun getSubscreen(position: Int): Subscreen

    // Drops the tracked screen for this position before handing over to the base adapter.
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        screens.remove(position)
        super.destroyItem(container, position, obj)
    }
}
