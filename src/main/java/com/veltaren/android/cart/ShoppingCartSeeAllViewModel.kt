package com.veltaren.android.cart

import android.os.Bundle
import androidx.databinding.ObservableField
import com.veltaren.android.R
import com.veltaren.android.UdemyApplication
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.commonui.core.model.PageRequest
import com.veltaren.android.commonui.core.recyclerview.ObservableRvList
import com.veltaren.android.commonui.core.recyclerview.RvViewModel
import com.veltaren.android.commonui.core.util.SnackbarUtils
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.dao.model.CoursePriceInfo
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.featured.CourseNavigator
import com.veltaren.android.marketplace_auth.MarketplaceAuthHelper
import com.veltaren.android.payment.DirectCourseEnrollmentManager
import com.veltaren.android.pricing.PriceViewedListener
import com.veltaren.android.viewmodel.cart.CartEmptyEvent
import com.veltaren.android.viewmodel.cart.HideProgressEvent
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.viewmodel.cart.ShowProgressEvent
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Paginated view model for one shopping bucket, SAVED by default or WISHLIST, loaded from the
 * session of the given screen.
 */
class ShoppingCartSeeAllViewModel(
    shoppingCartScreenId: Long,
    val shoppingCartDataManager: ShoppingCartDataManager,
    val directCourseEnrollmentManager: DirectCourseEnrollmentManager,
    courseNavigator: CourseNavigator,
) : RvViewModel(),
    PriceViewedListener {
    // Data bound fields

    /**
     * The current shopping session.
     */
    val session = ObservableField<ShoppingSession>()

    /**
     * Shopping  items
     */
    val items = ObservableRvList<ShoppingItem>()

    // Fields

    /**
     * Whether the screen is paginated.
     */
    override val isPaginated = true

    /**
     * The bucket type of the screen.
     */
    var bucketType: ShoppingBucketType = ShoppingBucketType.SAVED

    /**
     * The shopping cart screen id.
     */
    val screenId: Long = shoppingCartScreenId

    /**
     * Tracking id manager passed along when loading the session.
     */
    val impressionTracker = TrackingIdManager()

    /**
     * A loaded session is never treated as empty; emptiness is decided in refreshFromSession from
     * the selected bucket.
     */
    override fun isResultEmpty(result: Any): Boolean = false

    init {
        CoreModelHolder.idCounter
    }

    /**
     * Whether we have attempted to copy the metadata.
     */
    var metadataCopied = false

    override fun loadPage(page: PageRequest): Maybe<out ShoppingSession> {
        // The metadata is copied once before the first load; the flag is saved in state so a
        // restored screen does not copy it again.
        return rxCompletable(Dispatchers.IO) {
            if (!metadataCopied) {
                shoppingCartDataManager.metadataManager.copyMetadata(screenId, sessionId)
                // The flag is set only after copyMetadata returns, so a failed copy is tried again
                // on the next load.
                metadataCopied = true
            }
        }.andThen(
            shoppingCartDataManager.loadShoppingSession(
                sessionId,
                page == PageRequest(refreshing.get(), !refreshing.get(), true),
                impressionTracker,
            ).toMaybe(),
        )
    }

    override suspend fun onSessionLoaded(
        session: Any,
        reload: Boolean,
    ) {
        refreshFromSession(session as ShoppingSession)
    }

    /**
     * Refreshes observable fields from the given session.
     */
    fun refreshFromSession(session: ShoppingSession) {
        // Clearing the list first makes the following replace a full swap rather than a diff
        // against the old contents.
        items.replaceList(null)
        items.replaceList(
            when (bucketType) {
                ShoppingBucketType.SAVED -> session.saved
                ShoppingBucketType.WISHLIST -> session.wishlist
                else -> emptyList()
            },
        )

        // For an empty bucket the session field is left unchanged and only the empty event is
        // sent.
        if (items.isEmpty()) {
            events.onNext(CartEmptyEvent)
        } else {
            this.session.set(session)
        }
    }

    override fun onPriceViewed(
        objectId: Long,
        priceInfo: CoursePriceInfo,
        trackingId: String?,
    ) {
        MarketplaceAuthHelper.trackPriceViewed(this, objectId, priceInfo, trackingId)
    }

    override fun onRestoreState(inState: Bundle) {
        super.onRestoreState(inState)
        // Defaults to false when the key is missing.
        metadataCopied = inState.getBoolean("metadataCopied")
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.run {
            putBoolean("metadataCopied", metadataCopied)
        }
    }

    override fun onError(error: Throwable) {
        SnackbarUtils.show(context, R.string.shopping_cart_error)
    }

    /**
     * The id of this screen's session of the shopping lists (its metadata is copied from the
     * screen that opened it).
     */
    val sessionId: Long = CoreModelHolder.idCounter.incrementAndGet()

    /**
     * Tells whether the device is online.
     */
    val networkMonitor: UdemyApplication
        get() = UdemyApplication.getInstance()

    private val disposables = CompositeDisposable()

    /**
     * Takes the course [courseId] off the shopping list [listType] ("saved-for-later" or
     * "wishlist").
     */
    fun removeFromList(courseId: Long, listType: String) {
        events.onNext(ShowProgressEvent(R.string.removing))
        disposables.add(
            shoppingCartDataManager.removeBuyable(listType, courseId)
                .observeOn(RxSchedulers.ui())
                .subscribeBy(onSuccess = RemoveSuccessHandler(this, courseId), onError = RemoveErrorHandler(this)),
        )
    }

    /**
     * Moves the course [courseId] from the shown list into the cart.
     */
    fun addToCart(courseId: Long) {
        events.onNext(ShowProgressEvent(R.string.adding_to_cart))
        disposables.add(
            shoppingCartDataManager.moveToCart(courseId)
                .observeOn(RxSchedulers.ui())
                .subscribeBy(onSuccess = AddToCartSuccessHandler(this, courseId), onError = AddToCartErrorHandler(this)),
        )
    }

    /**
     * Enrols in the course [courseId], which needs no purchase (free, or in the user's
     * subscription).
     */
    fun enrollInFreeOrSubscriptionCourse(courseId: Long) {
        events.onNext(ShowProgressEvent(R.string.enrolling))
        disposables.add(
            directCourseEnrollmentManager.enroll(courseId)
                .observeOn(RxSchedulers.ui())
                .subscribeBy(onSuccess = EnrollSuccessHandler(this, courseId), onError = EnrollErrorHandler(this)),
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Hides progress with the message and also shows it as a snackbar.
         */
        fun showMessage(model: ShoppingCartSeeAllViewModel, res: Int) {
            model.events.onNext(HideProgressEvent(res))
            SnackbarUtils.show(model.context, res)
        }
    }
}
