package com.veltaren.android.cart

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.veltaren.android.R
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.dao.model.calcPriceInfo
import com.veltaren.android.dao.model.Course
import com.veltaren.android.discover.CourseSize
import com.veltaren.android.discover.DiscoveryCoursesRvComponent
import com.veltaren.android.featured.NewAbstractFeaturedCoursesRvController
import com.veltaren.android.legacy.ContinueButtonModel
import com.veltaren.android.legacy.CourseItemModel
import com.veltaren.android.legacy.StudentsAlsoBoughtHeaderModel
import com.veltaren.android.legacy.SuccessMessageModel
import com.veltaren.android.pricing.PriceViewedListener
import com.veltaren.android.diagnostics.CourseTextFormatter

/**
 * Builds the success list: confirmation message, the added course, an optional "students also
 * bought" section, and a continue button.
 */
class ShoppingCartSuccessRvController(
    private val context: Context,
    private val discoveryCoursesRvComponent: DiscoveryCoursesRvComponent,
    private val trackingIdManager: TrackingIdManager,
    private val onPriceViewedListener: PriceViewedListener
) : NewAbstractFeaturedCoursesRvController(context) {

    /**
     * Every assignment, including null, triggers a model rebuild so the course row appears or
     * disappears.
     */
    var course: Course? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var itemClickListener: ContinueClickListener? = null
    /**
     * Computed once at construction from resources; a configuration change needs a new controller
     * for new dimensions.
     */
    private val carouselPadding = buildCarouselPadding()

    override fun buildModels() {
        super.buildModels()
        SuccessMessageModel().apply {
            // Ids are fixed strings so each row keeps a stable identity across rebuilds; they must
            // stay unique within one build.
            id("you've successfully added")
            subTitle(context.getString(R.string.shopping_cart_youve_added))
        }.addTo(this)

        course?.let { course ->
            val priceInfo = course.calcPriceInfo()
            CourseItemModel().id("course")
                .courseTitle(course.title)
                .imageUrl(course.image240x135)
                .by(CourseTextFormatter.instructorsText(course, context))
                .courseId(course.id)
                .priceInfo(priceInfo)
                .onPriceViewedListener(onPriceViewedListener)
                .addTo(this)
        }

        // The header is skipped when there are no recommendations, so an empty list shows no
        // orphan title.
        if (items.isNotEmpty()) {
            StudentsAlsoBoughtHeaderModel()
                .id("Students also bought")
                .subTitle(context.getString(R.string.shopping_cart_students_also_bought))
                .addTo(this)

            // Passes index and total size so each item knows its position within the carousel.
            items.forEachIndexed { i, item ->
                discoveryCoursesRvComponent.addDiscoveryItem(
                    this,
                    item,
                    CourseSize.Small,
                    i,
                    items.size,
                    Location.CART,
                    trackingIdManager,
                    false,
                    carouselPadding
                )
            }
        }

        ContinueButtonModel()
            .id("continue to cart button")
            .withOnClick(clickListener)
            .addTo(this)
    }

    private fun buildCarouselPadding(): Carousel.Padding {
        // Horizontal padding adds the base side padding to the tablet padding, e.g. 8dp + 0dp on
        // phones if the tablet dimen is zero.
        val horizontalPadding = context.resources.run {
            getDimensionPixelOffset(R.dimen.common_side_padding_8) +
                    getDimensionPixelOffset(R.dimen.tablet_side_padding)
        }
        val verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.common_side_padding_12)
        val lateralItemPadding = context.resources.getDimensionPixelOffset(R.dimen.common_side_padding_8)

        // Vertical padding is reused for top, bottom and the item spacing argument positions after
        // the lateral item padding.
        return Carousel.Padding(horizontalPadding,
            verticalPadding,
            lateralItemPadding,
            verticalPadding,
            verticalPadding)
    }

    /**
     * Does nothing while itemClickListener is null, so clicks before restoreContent runs are
     * ignored.
     */
    val clickListener =
        OnModelClickListener<ContinueButtonModel, DataBindingEpoxyModel.DataBindingHolder> { _, _, _, _ ->
            itemClickListener?.onContinueToCart()
        }

    interface ContinueClickListener {
        fun onContinueToCart()
    }
}
