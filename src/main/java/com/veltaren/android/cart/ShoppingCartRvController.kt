package com.veltaren.android.cart

import android.content.Context
import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.veltaren.android.R
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.CourseEnrollmentEvent
import com.veltaren.android.analytics.EnrollmentType.EnrollmentSource
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.core.BundleHelper
import com.veltaren.android.util.Clock
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.dao.model.CoursePriceInfos
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.discover.DiscoveryItemViewedListener
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.legacy.CartItemModel
import com.veltaren.android.legacy.CartTotalModel
import com.veltaren.android.legacy.CartWarningModel
import com.veltaren.android.legacy.EmptyCartBrowseModel
import com.veltaren.android.legacy.EmptyCartModel
import com.veltaren.android.legacy.SavedItemModel
import com.veltaren.android.legacy.SeeAllModel
import com.veltaren.android.legacy.SectionHeaderModel
import com.veltaren.android.pricing.PriceViewedListener
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

class ShoppingCartRvController(
    private val context: Context,
    private val onPriceViewedListener: PriceViewedListener,
    private val onDiscoveryItemViewedListener: DiscoveryItemViewedListener,
    private val trackingIdManager: TrackingIdManager
) : RvController() {

    /**
     * Supplies the second tracking id passed with discovery impressions, separate from the id used
     * for clicks and models.
     */
    var serveTrackingIdManager: TrackingIdManager = TrackingIdManager()

    // These are for Discovery Impression tracking
    private val seenCartCourseIds = HashSet<Long>()
    /**
     * Entries are never removed, so each course id is reported at most once for the life of this
     * controller, even across rebuilds.
     */
    private val seenWishlistCourseIds = HashSet<Long>()

    var itemClickListener: ItemClickListener? = null
    var enrollmentListener: EnrollmentListener? = null

    private val clickListener = OnModelClickListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, view, _ ->
        when (view.id) {
            R.id.remove -> itemClickListener?.removeFromCart(model.id())
            R.id.save_for_later -> itemClickListener?.saveForLater(model.id())
            R.id.root -> itemClickListener?.onCourseClicked(
                model.id(),
                trackingIdManager.getTrackingId(model.id())
            )
        }
    }

    private val enrollmentClickListenerCart = OnModelClickListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
        handleEnrollmentClick(shoppingCartItems, model.id())
    }

    /**
     * Saved and wishlist rows share this listener, so the lookup searches both lists. The first
     * match wins, saved-for-later before wishlist.
     */
    private val enrollmentClickListenerSaved = OnModelClickListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
        handleEnrollmentClick(savedForLateItems + wishlistItems, model.id())
    }

    private val clickListenerSavedForLaterOrWishList = OnModelClickListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, view, _ ->
        when (view.id) {
            R.id.add_to_cart -> {
                // Any type other than SAVED_FOR_LATER is treated as the wishlist.
                val bucketType = if (model.type == SAVED_FOR_LATER) ShoppingBucketType.SAVED else ShoppingBucketType.WISHLIST
                itemClickListener?.moveToCart(model.id(), bucketType)
            }
            R.id.root -> itemClickListener?.onCourseClicked(
                model.id(),
                trackingIdManager.getTrackingId(model.id())
            )
            R.id.remove -> {
                if (model.type == SAVED_FOR_LATER) {
                    itemClickListener?.removeSavedForLaterItem(model.id())
                } else {
                    itemClickListener?.removeWishlistItem(model.id())
                }
            }
        }
    }

    var warningClickListener: View.OnClickListener? = null

    var showWarning: Boolean = false

    private val clickListenerBrowseCourses = OnModelClickListener<EmptyCartBrowseModel, DataBindingEpoxyModel.DataBindingHolder> { _, _, _, _ ->
        itemClickListener?.onBrowseCoursesClicked()
    }

    /**
     * Ids other than the two "see all" constants also fall back to the saved-for-later bucket.
     */
    private val seeAllClickListener = OnModelClickListener<SeeAllModel, DataBindingEpoxyModel.DataBindingHolder> { model, _, _, _ ->
        val type = when (model.id()) {
            SAVED_FOR_LATER_SEE_ALL -> ShoppingBucketType.SAVED
            WISHLIST_SEE_ALL -> ShoppingBucketType.WISHLIST
            else -> ShoppingBucketType.SAVED
        }
        itemClickListener?.onSeeAllClicked(type)
    }

    /**
     * These lists are read inside buildModels and inside the click handlers. Replacing them
     * changes what the handlers look up before the models are rebuilt.
     */
    var savedForLateItems: List<ShoppingItem> = emptyList()
    var wishlistItems: List<ShoppingItem> = emptyList()
    var shoppingCartItems: List<ShoppingItem> = emptyList()

    override fun buildModels() {
        super.buildModels()

        // The warning goes first, so it appears above the empty prompt as well as above a
        // populated cart.
        if (showWarning) {
            val warning = CartWarningModel()
            warning.id("shoppingCartWarningMessage")
            warning.clickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // listen for warning clicks
                    warningClickListener?.onClick(v)
                }
            })
            add(warning)
        }

        // When all three lists are empty only the browse prompt is shown. The return skips the
        // total, the cart-empty row and both saved sections.
        if (shoppingCartItems.isEmpty() && savedForLateItems.isEmpty() && wishlistItems.isEmpty()) {
            val emptyCart = EmptyCartBrowseModel()
            emptyCart.id("all empty")
            emptyCart.clickListener(clickListenerBrowseCourses)
            add(emptyCart)
            return
        }

        if (shoppingCartItems.isNotEmpty()) {
            val totalModel = CartTotalModel()
            totalModel.id("total")
            totalModel.itemCount(shoppingCartItems.size)
            add(totalModel)
            buildShoppingCartItems()
        } else {
            val emptyCartModel = EmptyCartModel()
            emptyCartModel.id("cart empty")
            add(emptyCartModel)
        }

        createSavedForLaterOrWishListCourse(
            savedForLateItems,
            SAVED_FOR_LATER,
            R.string.saved_for_later,
            SAVED_FOR_LATER_SEE_ALL
        )

        createSavedForLaterOrWishListCourse(wishlistItems, WISHLIST, R.string.wishlist, WISHLIST_SEE_ALL)
    }

    private fun createSavedForLaterOrWishListCourse(
        items: List<ShoppingItem>,
        headerModelId: String,
        headerStringId: Int,
        seeAllModelId: Long
    ) {
        if (items.isNotEmpty()) {
            val header = context.getString(headerStringId)
            val sectionHeader = SectionHeaderModel()
            sectionHeader.id(headerModelId)
            sectionHeader.title(header)
            add(sectionHeader)
            // Larger lists show exactly ITEM_LIMIT rows plus a "see all" row. With 5 items,
            // indexes 0 to 2 are built and none is marked last. Lists at or under the limit mark
            // their final row as last.
            if (items.size > ITEM_LIMIT) {
                // For Saved for Later or Wishlists, only show the first 3 and
                // a see all button
                for (index in 0 until ITEM_LIMIT) {
                    val item = items[index]
                    buildSavedForLaterOrWishlistCourse(item, headerModelId, false, index)
                }
                val seeAllModel = SeeAllModel()
                seeAllModel.id(seeAllModelId)
                seeAllModel.clickListener(seeAllClickListener)
                seeAllModel.title(header)
                add(seeAllModel)
            } else {
                items.forEachIndexed { i, item ->
                    val isLast = i == items.lastIndex
                    buildSavedForLaterOrWishlistCourse(item, headerModelId, isLast, i)
                }
            }
        }
    }

    private fun buildShoppingCartItems() {
        shoppingCartItems.forEachIndexed { index, shoppingItem ->
            val course = shoppingItem.course
            val priceInfo = CoursePriceInfos.calcPriceInfo(course)

            val model = CartItemModel()
            // Epoxy model ids come from ShoppingItem.id, but the click listeners pass model.id()
            // on as a course id and handleEnrollmentClick matches it against ShoppingItem.id.
            model.id(shoppingItem.id)
            model.isUserSubscribed(course.isUserSubscribed)
            model.isInUserSubscription(course.isInUserSubscription)
            model.image(course.image480x270)
            model.title(course.title)
            // Reads the first instructor title, so a course with no instructor titles throws here
            // during buildModels.
            model.instructorTitle(course.instructorTitles[0])
            model.courseId(course.id)
            model.priceInfo(priceInfo)
            model.priceViewedListener(onPriceViewedListener)
            model.trackingId(trackingIdManager.getTrackingId(course.id))
            model.showDiscount(true)
            // A null end date and an expired or under-a-minute discount both give an empty label.
            val discountText = shoppingItem.discountEndDate?.let { formatDiscount(it) } ?: ""
            model.discountText(discountText)
            model.clickListener(clickListener)
            model.enrollmentClickListener(enrollmentClickListenerCart)
            model.onImpressionListener(ImpressionListener(shoppingItem, course, priceInfo, index, this))
            add(model)
        }
    }

    private fun buildSavedForLaterOrWishlistCourse(
        shoppingItem: ShoppingItem,
        type: String,
        isLast: Boolean = false,
        index: Int
    ) {
        val course = shoppingItem.course
        val priceInfo = CoursePriceInfos.calcPriceInfo(course)

        val model = SavedItemModel()
        model.id(shoppingItem.id)
        model.image(course.image480x270)
        model.isUserSubscribed(course.isUserSubscribed)
        model.isInUserSubscription(course.isInUserSubscription)
        model.title(course.title)
        model.instructorTitle(course.instructorTitles[0])
        model.courseId(course.id)
        model.priceInfo(priceInfo)
        model.priceViewedListener(onPriceViewedListener)
        model.isLast(isLast)
        model.trackingId(trackingIdManager.getTrackingId(course.id))
        model.type(type)
        model.clickListener(clickListenerSavedForLaterOrWishList)
        model.enrollmentClickListener(enrollmentClickListenerSaved)
        model.onImpressionListener(object : OnModelVisibilityChangedListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> {
            override fun onVisibilityChanged(
                model: SavedItemModel,
                dataBindingHolder: DataBindingEpoxyModel.DataBindingHolder?,
                percentVisibleHeight: Float,
                percentVisibleWidth: Float,
                visibleHeight: Int,
                visibleWidth: Int
            ) {
                if (!seenWishlistCourseIds.contains(course.id)) {
                    // Same 90% area rule as the cart impressions. Saved-for-later and wishlist
                    // rows share seenWishlistCourseIds, so a course reported from one section is
                    // not reported again from the other.
                    if (percentVisibleHeight * percentVisibleWidth / 100 >= 90) {
                        recordDiscoveryImpressionEvent(course, index)
                        seenWishlistCourseIds.add(course.id)
                    }
                }
            }
        })
        add(model)
    }

    /**
     * Picks the largest whole unit left before the discount ends: 2 days 5 hours gives a "days"
     * string with 2, 3 hours 40 minutes gives "hours" with 3, and 30 seconds gives null. An end
     * time already past also returns null, and the caller shows an empty string.
     */
    private fun formatDiscount(discountEndDate: Instant): String? {
        val now = Clock.now()
        val diff = discountEndDate.toEpochMilli() - now
        if (diff < 0) {
            return null
        }
        // toDays truncates, so 47 hours is 1 day, not 2.
        val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        if (days > 0) {
            return BundleHelper.getPluralString(
                context,
                R.plurals.deals_urgency_days_text_cart,
                days,
                days
            )
        }
        val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
        if (hours > 0) {
            return BundleHelper.getPluralString(
                context,
                R.plurals.deals_urgency_hours_text_cart,
                hours,
                hours
            )
        }
        val mins = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
        if (mins > 0) {
            return BundleHelper.getPluralString(
                context,
                R.plurals.deals_urgency_mins_text_cart,
                mins,
                mins
            )
        }
        return null
    }

    private fun handleEnrollmentClick(courses: List<ShoppingItem>, courseId: Long) {
        // If no item has this id, nothing is tracked and no enrollment is requested.
        val course = courses.firstOrNull { it.id == courseId }?.course ?: return
        // The event always uses the cart source and location, including clicks from saved or
        // wishlist rows. The checkout experiment flag is sent with it.
        AmplitudeAnalytics.track(
            CourseEnrollmentEvent(
                EnrollmentSource.CART,
                Location.CART,
                course.id,
                course.rating.toString()
            ),
            Experiments.Companion.instance().useWebCheckout
        )
        enrollmentListener?.onEnrollmentRequested(course)
    }

    interface ItemClickListener {
        fun onCourseClicked(courseId: Long, trackingId: String?)
        fun removeFromCart(courseId: Long)
        fun saveForLater(courseId: Long)
        fun onBrowseCoursesClicked()
        fun onSeeAllClicked(type: ShoppingBucketType)
        fun moveToCart(courseId: Long, bucketType: ShoppingBucketType)
        fun removeSavedForLaterItem(courseId: Long)
        fun removeWishlistItem(courseId: Long)
    }

    interface EnrollmentListener {
        fun onEnrollmentRequested(course: Course) {
            onEnrollClicked(course)
        }

        /**
         * The enrol button of [course]'s row was clicked (the see-all list's name for it).
         */
        fun onEnrollClicked(course: Course) {
        }
    }

    /**
     * The reported position is 1-based (index 0 becomes 1), and the course id is narrowed to Int.
     */
    internal fun recordDiscoveryImpressionEvent(course: Course, index: Int) {
        onDiscoveryItemViewedListener.onItemViewed(
            "course",
            course.id.toInt(),
            trackingIdManager.getTrackingId(course.id),
            serveTrackingIdManager.getTrackingId(course.id),
            "shopping_carts",
            index + 1
        )
    }

    /**
     * Fires one discovery impression per cart course id and controller, once the visible area
     * reaches 90%. The percentages multiply as 0-100 values, so 95 × 95 / 100 = 90.25 passes and
     * 90 × 99 / 100 = 89.1 does not. The item, info and controller parameters are not read; the
     * seen set and event call come from the enclosing instance.
     */
    inner class ImpressionListener<T : EpoxyModel<V>, V>(item: ShoppingItem, val course: Course, val info: CoursePriceInfo, val index: Int, val controller: ShoppingCartRvController) : OnModelVisibilityChangedListener<T, V> {
        override fun onVisibilityChanged(model: T, dataBindingHolder: V?, percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int) {
            if (!seenCartCourseIds.contains(course.id)) {
                if (percentVisibleHeight * percentVisibleWidth / 100 >= 90) {
                    recordDiscoveryImpressionEvent(course, index)
                    seenCartCourseIds.add(course.id)
                }
            }
        }
    }

    /**
     * The two "see all" ids must differ from each other, and both must be valid Epoxy ids
     * alongside the item models.
     */
    companion object {
        const val ITEM_LIMIT = 3
        const val SAVED_FOR_LATER = "saved for later type"
        const val SAVED_FOR_LATER_SEE_ALL = 1L
        const val WISHLIST = "wishlist type"
        const val WISHLIST_SEE_ALL = 2L
    }
}
