package com.veltaren.android.viewmodel.cart

import androidx.databinding.ObservableField
import com.veltaren.android.R
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.cart.ShoppingCartDataManager
import com.veltaren.android.commonui.core.model.PageRequest
import com.veltaren.android.commonui.core.recyclerview.ObservableRvList
import com.veltaren.android.commonui.core.recyclerview.RvViewModel
import com.veltaren.android.commonui.core.util.SnackbarUtils
import com.veltaren.android.commonui.extensions.applySchedulers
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
    private val eventTracker = TrackingIdManager()

    internal fun postError(messageRes: Int) {
        ErrorEvent(messageRes).run(eventBus::post)
    }

    /**
     * Returns false, so a loaded session never asks for a refresh.
     */
    override fun shouldRefresh(result: ShoppingSession): Boolean {
        return false
    }

    override fun fetchSession(page: PageRequest): Maybe<out ShoppingSession?> {
        return shoppingCartDataManager.loadSession(sourceKey, userSession.isLoggedIn(), eventTracker).toMaybe()
    }

    override suspend fun onSessionResult(session: ShoppingSession, isCachedResult: Boolean) {
        updateSession(session)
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
              Timber.d.c(it)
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
}
