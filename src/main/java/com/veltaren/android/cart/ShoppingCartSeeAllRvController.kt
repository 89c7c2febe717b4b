package com.veltaren.android.cart

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.veltaren.android.R
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.CourseEnrollmentEvent
import com.veltaren.android.analytics.EnrollmentType
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.dao.model.calcPriceInfo
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.discover.DiscoveryItemViewedListener
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.legacy.CartCourseItemModel
import com.veltaren.android.pricing.PriceViewedListener

/**
 * Epoxy controller for the saved-for-later or wishlist list, one CartCourseItemModel per shopping
 * item, in the order of items.
 */
class ShoppingCartSeeAllRvController(
    private val onPriceViewedListener: PriceViewedListener,
    private val onDiscoveryItemViewedListener: DiscoveryItemViewedListener,
    private val trackingIdManager: TrackingIdManager,
) : RvController() {

    /**
     * The listener for enrollment events.
     */
    var enrollmentListener: ShoppingCartRvController.EnrollmentListener? = null

    /**
     * The listener for shopping item clicks.
     */
    var itemClickListener: ItemClickListener? = null

    /**
     * The serve tracking Id manager
     */
    var serveTrackingIdManager = TrackingIdManager()
    /**
     * Course ids that already produced a discovery impression; shared by every
     * CourseImpressionListener so each course is reported at most once for the life of this
     * controller.
     */
    internal val seenCourseIds = hashSetOf<Long>()

    /**
     * The items to display in the list.
     */
    var items: List<ShoppingItem> = emptyList()
        set(value) {
            // The field is assigned before the rebuild is requested so buildModels reads the new
            // list.
            field = value
            requestModelBuild()
        }

    /**
     * Reports the impression with a one-based position, so the first item (index 0) is sent as 1.
     */
    internal fun recordDiscoveryImpressionEvent(
        course: Course,
        index: Int,
    ) {
        onDiscoveryItemViewedListener.onDiscoveryItemViewed(
            "course",
            course.id.toInt(),
            trackingIdManager.getTrackingId(course.id),
            serveTrackingIdManager.getTrackingId(course.id),
            "shopping_carts",
            index + 1,
        )
    }

    /**
     * Routes clicks by the id of the view that was tapped; taps on any other view are ignored.
     */
    private val clickListenerSavedForLaterOrWishList = object :
        OnModelClickListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> {
        override fun onClick(
            model: CartCourseItemModel,
            view: DataBindingEpoxyModel.DataBindingHolder,
            clickedView: View,
            position: Int,
        ) {
            if (clickedView.id == R.id.add_to_cart) {
                itemClickListener?.onAddToCartClicked(model.itemId)
            } else if (clickedView.id == R.id.remove) {
                itemClickListener?.onRemoveClicked(model.itemId)
            } else if (clickedView.id == R.id.root) {
                // Reads items by adapter position, which holds only while items and the built
                // models stay in the same order.
                itemClickListener?.onCourseClicked(items[position].course)
            }
        }
    }

    /**
     * Looks the item up by id rather than position, so a rebuild between bind and click still
     * finds the right item or returns quietly if it is gone.
     */
    private val enrollmentClickListener = object :
        OnModelClickListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> {
        override fun onClick(
            model: CartCourseItemModel,
            view: DataBindingEpoxyModel.DataBindingHolder,
            clickedView: View,
            position: Int,
        ) {
            val shoppingItem = items.firstOrNull { it.id == model.itemId } ?: return
            val course = shoppingItem.course ?: return
            // The enrollment is tracked before the listener is told, so the event is sent even
            // when no listener is set.
            AmplitudeAnalytics.trackCourseEnrollment(
                CourseEnrollmentEvent(EnrollmentType.Direct, Location.CART, course.id, course.rating.toString()),
                Experiments.current().useWebCheckout,
            )
            enrollmentListener?.onEnrollmentRequested(course)
        }
    }

    /**
     * Builds a new model for every item on each rebuild; the listeners are shared instances, and
     * only the impression listener is created per item.
     */
    override fun buildModels() {
        super.buildModels()
        items.forEachIndexed { index, item ->

            val course = item.course
            val paymentInfo = item.course.calcPriceInfo()
            CartCourseItemModel().run {

                setItemId(item.id)
                setUserSubscribed(course.isUserSubscribed)
                setInUserSubscription(course.isInUserSubscription)
                setImage(course.image480x270)
                setTitle(course.title)
                // Expects at least one instructor title; an empty list throws here.
                setInstructorTitle(course.instructorTitles[0])
                setSavedForLaterOrWishListClickListener(clickListenerSavedForLaterOrWishList)
                setEnrollmentClickListener(enrollmentClickListener)
                setCourseId(course.id)
                setPriceInfo(paymentInfo)
                setTrackingId(trackingIdManager.getTrackingId(course.id))
                setPriceViewedListener(onPriceViewedListener)
                // The index passed in becomes the reported position of the impression.
                setImpressionListener(CourseImpressionListener(item, course, paymentInfo, index, this@ShoppingCartSeeAllRvController))
                add(this)
            }
        }
    }

    /**
     * The listener for shopping item clicks.
     */
    interface ItemClickListener {
        /**
         * Attempts to add the course associated with the item.
         */
        fun onAddToCartClicked(itemId: Long)

        /**
         * Attempts to go to the course view for the course associated with the item.
         */
        fun onCourseClicked(course: Course)

        /**
         * Attempts to remove the course associated with the item.
         */
        fun onRemoveClicked(itemId: Long)
    }
}
