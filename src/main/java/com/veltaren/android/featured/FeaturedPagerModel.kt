package com.veltaren.android.featured

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.veltaren.android.R
import com.veltaren.android.UdemyApplication
import com.veltaren.android.adapter.FeaturedCarouselAdapter
import com.veltaren.android.analytics.eventtracking.EventTracker
import com.veltaren.android.core.context.getActivity
import com.veltaren.android.dao.model.featured.FeaturedBanner
import com.veltaren.android.data.model.Course
import com.veltaren.android.pricing.PriceState
import com.veltaren.android.pricing.PricingHelper
import com.veltaren.android.subview.FeatureCirclePageIndicator

/**
 * Epoxy model hosting the looping featured-course pager. The adapter is rebuilt only when none is
 * attached or the price state changes.
 */
abstract class FeaturedPagerModel : EpoxyModelWithHolder<FeaturedPagerModel.ViewHolder>() {

    // Properties set externally
    var courses: List<Course> = listOf()
    var banner: FeaturedBanner? = null
    var pagerMode = 0
    var priceState = PriceState.SUCCESS
    var featuredCallback: FeaturedCallback? = null
    var pricingHelper: PricingHelper? = null
    var eventTracker: EventTracker? = null

    // Used internally
    var lastPriceState: PriceState? = null

    /**
     * Saved view state keeps the pager position when the view is recycled.
     */
    override fun shouldSaveViewState() = true

    open override fun bind(holder: ViewHolder) {
        val viewPager = holder.viewPager
        val context = holder.context
        val placeholder = holder.placeholder
        // Side padding (a peek of neighbouring pages) applies only on tablets in pager mode 2.
        // Everywhere else it is zero.
        val padding = if (UdemyApplication.getInstance().isTablet() && pagerMode == 2) {
            context.resources.getDimensionPixelSize(R.dimen.feature_view_pager_peek)
        } else {
            0
        }
        var needsReset = false
        // The placeholder is padded the same as the pager so the two stay aligned.
        if (viewPager.paddingStart != padding) {
            viewPager.setPadding(padding, 0, padding, 0)
            placeholder.setPadding(padding, 0, padding, 0)
            needsReset = true
        }
        // Identity comparison: any different PriceState instance forces a new adapter.
        if (viewPager.adapter == null || lastPriceState !== priceState) {
            lastPriceState = priceState
            val activity = holder.context.getActivity()
            val adapter = FeaturedCarouselAdapter(
                activity, banner, courses, priceState, featuredCallback, pricingHelper, eventTracker
            )
            val size = adapter.getCourseCount()
            // Start in the middle of the looping pages, aligned to the first course
            val centralPosition: Int = when {
                // With no courses there is no position to align to, so the current item is left
                // alone.
                size == 0 -> -1
                else -> {
                    val max = adapter.count
                    val highestMiddle = max / 2
                    val offset = highestMiddle % size
                    highestMiddle - offset
                }
            }
            (viewPager.adapter as? FeaturedCarouselAdapter)?.let { viewPager.removeOnPageChangeListener(it) }
            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(adapter)
            viewPager.offscreenPageLimit = 3
            if (centralPosition != -1) {
                viewPager.currentItem = centralPosition
            }
            val indicator = holder.indicator
            indicator.courseSize = adapter.getCourseCount()
            indicator.setViewPager(viewPager)
        } else if (needsReset) {
            val item = viewPager.currentItem
            viewPager.adapter = viewPager.adapter
            viewPager.currentItem = item
        }
    }

    class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            context = itemView.context
            placeholder = itemView.findViewById(R.id.placeholder)
            viewPager = itemView.findViewById(R.id.main_view_pager)
            indicator = itemView.findViewById(R.id.indicator)
        }

        lateinit var context: Context
        lateinit var viewPager: ViewPager
        lateinit var placeholder: View
        lateinit var indicator: FeatureCirclePageIndicator
    }
}
