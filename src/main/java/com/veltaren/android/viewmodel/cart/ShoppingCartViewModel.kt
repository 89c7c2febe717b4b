package com.veltaren.android.viewmodel.cart

import androidx.databinding.ObservableField
import com.veltaren.android.R
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.cart.ShoppingCartDataManager
import com.veltaren.android.commonui.core.model.PageRequest
import com.veltaren.android.commonui.core.recyclerview.ObservableRvList
import com.veltaren.android.commonui.core.recyclerview.RvViewModel
import com.veltaren.android.commonui.core.util.SnackbarUtils
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.marketplace_auth.MarketplaceAuthHelper
import com.veltaren.android.payment.DirectCourseEnrollmentManager
import com.veltaren.android.pricing.PriceViewedListener
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the shopping session and splits its items into wishlist, saved and cart lists bound to the
 * view; results and failures go out on the event bus.
 */
class ShoppingCartViewModel internal constructor(private val shoppingCartDataManager: ShoppingCartDataManager, private val directCourseEnrollmentManager: DirectCourseEnrollmentManager) : RvViewModel(), PriceViewedListener {
    val session = ObservableField<ShoppingSession>()
    val cartItems = ObservableRvList<ShoppingItem>()
    val wishlistItems = ObservableRvList<ShoppingItem>()
    val savedItems = ObservableRvList<ShoppingItem>()
    private val allItems: MutableList<ShoppingItem> = mutableListOf()
    val eventTracker = TrackingIdManager()

    internal fun postError(messageRes: Int) {
        ErrorEvent(messageRes).run(eventBus::post)
    }

    /**
     * Returns false, so a loaded session never asks for a refresh.
     */
    override fun shouldRefresh(result: Any): Boolean {
        return false
    }

    override fun fetchSession(page: PageRequest): Maybe<out ShoppingSession?> {
        return shoppingCartDataManager.loadSession(sourceKey, userSession.isLoggedIn(), eventTracker).toMaybe()
    }

    override suspend fun onSessionResult(session: Any, isCachedResult: Boolean) {
        updateSession(session as ShoppingSession)
    }

    /**
     * Does nothing for a logged-out user. A progress event is posted first; on success the
     * returned session replaces all lists before the success event carries the course id.
     */
    fun removeFromList(type: String, courseId: Long, fromType: ShoppingBucketType) {
        if (!userSession.isLoggedIn()) {
            return
        }
        ProgressEvent(R.string.removing_course).run(eventBus::post)
        val observable = shoppingCartDataManager.removeItem(sourceKey, type, courseId).applySchedulers()
        addDisposable(observable.subscribeBy(
          onError = {
              Timber.e(it)
              postError(R.string.remove_from_cart_error)
          },
          onSuccess = {
              updateSession(it)
              SuccessEvent(R.string.removed, courseId).run(eventBus::post)
          }
        ))
    }

    /**
     * Each list is emptied before the new items are set, then allItems is rebuilt in wishlist,
     * saved, cart order; the session field is set last, so observers see the lists already filled.
     */
    fun updateSession(session: ShoppingSession) {
        wishlistItems.setItems(null)
        savedItems.setItems(null)
        cartItems.setItems(null)
        wishlistItems.items = session.wishlist
        savedItems.items = session.saved
        cartItems.items = session.cart
        allItems.clear()
        allItems.addAll(wishlistItems)
        allItems.addAll(savedItems)
        allItems.addAll(cartItems)
        this.session.set(session)
    }

    override fun enrollWithPrice(courseId: Long, priceInfo: CoursePriceInfo, couponCode: String?) {
        MarketplaceAuthHelper.enrollWithPrice(this, courseId, priceInfo, couponCode)
    }

    /**
     * The snackbar is shown on the main dispatcher, since the error may arrive on another thread.
     */
    override fun onLoadingError(error: Throwable) {
        launch(Dispatchers.Main) {
            SnackbarUtils.showSnackbar(view, R.string.shopping_cart_error)
        }
    }

    /**
     * True when any of the three lists holds at least one item.
     */
    override fun hasItems(): Boolean = !cartItems.isEmpty() || !wishlistItems.isEmpty() || !savedItems.isEmpty()
    // The cart screen's requests, each through the cart's data manager; their results come back as the events
    // above.

    /**
     * The id of the cart screen this view model serves; the see-all screens it opens show its session.
     */
    val screenId: Long = CoreModelHolder.idCounter.incrementAndGet()

    fun removeFromCart(type: String, courseId: Long, fromType: ShoppingBucketType) {
        removeFromList(type, courseId, fromType)
    }

    /**
     * Moves a course of the cart to the saved-for-later list.
     */
    fun moveToSaveForLater(courseId: Long) {
        if (!userSession.isLoggedIn()) {
            return
        }
        ProgressEvent(R.string.saving_for_later).run(eventBus::post)
        addDisposable(
            shoppingCartDataManager.moveToSavedForLater(courseId).applySchedulers()
                .subscribeBy(onError = SaveForLaterError(this), onSuccess = SaveForLaterSuccess(this, courseId))
        )
    }

    /**
     * Moves a course of the saved-for-later list or the wishlist ([fromType]) into the cart.
     */
    fun addToCart(courseId: Long, fromType: ShoppingBucketType) {
        if (!userSession.isLoggedIn()) {
            return
        }
        ProgressEvent(R.string.adding_to_cart).run(eventBus::post)
        addDisposable(
            shoppingCartDataManager.moveToCart(courseId).applySchedulers()
                .subscribeBy(onError = AddToCartError(this), onSuccess = AddToCartSuccess(this, courseId))
        )
    }

    /**
     * Enrols in a free course, or one the user's subscription holds, without a purchase.
     */
    fun enrollInFreeOrSubscriptionCourse(courseId: Long) {
        ProgressEvent(R.string.enrolling).run(eventBus::post)
        addDisposable(
            directCourseEnrollmentManager.enroll(courseId).applySchedulers()
                .subscribeBy(onError = EnrollFreeError(this), onSuccess = EnrollFreeSuccess(this, courseId))
        )
    }

    override fun onPriceViewed(objectId: Long, priceInfo: CoursePriceInfo, trackingId: String?) {
        MarketplaceAuthHelper.trackPriceViewed(this, objectId, priceInfo, trackingId)
    }
}
