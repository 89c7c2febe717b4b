package com.veltaren.android.view

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.SparseArray
import com.veltaren.android.analytics.ScreenAnalytics
import com.veltaren.android.di.AppInjector
import timber.log.Timber

class ScreenPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val screenAnalytics: ScreenAnalytics = AppInjector.screenAnalytics()

    init {
        val listener = object : SimpleOnPageChangeListener() {
            // Starts at -1 so the deferred check in post always fires if no page was selected yet.
            var selectedPosition = -1
                private set

            override fun onPageSelected(position: Int) {
                selectedPosition = position

                val adapter = this@ScreenPager.adapter

                // Screens are only known once instantiated, so a page selected before that is not
                // tracked.
                adapter?.screens?.get(position)?.let {
                    screenAnalytics.trackScreen(it)
                }
            }
        }

        addOnPageChangeListener(listener)

        // ViewPager does not report the initial page to listeners; after layout, the current page
        // is tracked once unless a selection already did.
        post {
            if (this@ScreenPager.currentItem != listener.selectedPosition) {
                listener.onPageSelected(this@ScreenPager.currentItem)
            }
        }
    }

    override fun getAdapter(): ScreenPagerAdapter? {
        return super.getAdapter() as ScreenPagerAdapter?
    }

    fun setAdapter(adapter: ScreenPagerAdapter?) {
        super.setAdapter(adapter)
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A wrong adapter is only reported, not rejected; it is still set.
        if (adapter != null && adapter !is ScreenPagerAdapter) {
            Timber.a(IllegalStateException("Adapter must be a ScreenPagerAdapter"))
        }

        super.setAdapter(adapter)
    }
}

fun <T> SparseArray<T>.putScreen(key: Int, value: T) {
    put(key, value)
}
