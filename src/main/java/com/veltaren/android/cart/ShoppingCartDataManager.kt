package com.veltaren.android.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.eventtracking.TrackingIdManager
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.client.helper.JsonUtil
import com.veltaren.android.dao.Buyable
import com.veltaren.android.dao.model.BuyableRequest
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.data.dao.ShoppingModel
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.data.model.course.totalCount
import com.veltaren.android.data.model.shopping.ApiShoppingSession
import com.veltaren.android.datadog.EnrollmentDatadogLogger
import com.veltaren.android.extensions.withRetries
import com.veltaren.android.payment.EnrollmentDataManager
import com.veltaren.android.payment.PaymentController
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.util.UdemyHttpException
import com.veltaren.android.util.UnspecifiedException
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class ShoppingCartDataManager @Inject constructor(
    private val apiClient: UdemyAPI20.UdemyAPI20Client,
    private val shoppingModel: ShoppingModel,
    private val securePreferences: SecurePreferences,
    paymentController: PaymentController,
    private val courseModel: CourseModel,
    private val userManager: UserManager,
    enrollmentDatadogLogger: EnrollmentDatadogLogger
) : EnrollmentDataManager(paymentController, enrollmentDatadogLogger) {
    /**
     * Updated only when a session is cached, so it stays null until the first load or move
     * completes.
     */
    private val cartSize = MutableLiveData<Int>()

    val cartSizeLiveData: LiveData<Int>
        get() = cartSize

    private val etag: String?
        get() = securePreferences.getRawString(ETAG)

    val isCartEmpty: Boolean
        get() = (cartSizeLiveData.value ?: 0) == 0

    companion object {
        private const val ETAG = "etag"
        /**
         * On these conflict codes the error body is parsed as a shopping session instead of
         * failing, except for wishlist moves.
         */
        private val conflictCodes = intArrayOf(409, 412)
    }

    fun loadShoppingSession(refresh: Boolean = false): Single<ShoppingSession> {
        // Anonymous users never hit the cache or network and always get the empty session.
        return if (userManager.getCurrentUser().isAnonymous) {
            Single.just(ShoppingSession.EMPTY)
        } else (if (!refresh) loadCachedSession() else Maybe.empty())
            .switchIfEmpty(loadShoppingSessionRemote())
            .subscribeOn(RxSchedulers.io())
    }

    /**
     * What the shopping screens keep per screen id (the see-all list copies its opener's).
     */
    val metadataManager = ShoppingCartMetadataManager()

    /**
     * Loads the session for the shopping screen [sessionId] (like [loadShoppingSession]) and
     * hands [trackingIdManager] the tracking ids that screen keeps.
     */
    fun loadShoppingSession(
        sessionId: Long,
        refresh: Boolean,
        trackingIdManager: TrackingIdManager,
    ): Single<ShoppingSession> {
        return loadShoppingSession(refresh)
            .doOnSuccess { trackingIdManager.addTrackingIds(metadataManager.trackingIds(sessionId)) }
    }

    private fun loadCachedSession(): Maybe<ShoppingSession> {
        return Maybe.fromCallable { shoppingModel.loadSync() }
    }

    private fun loadShoppingSessionRemote(): Single<ShoppingSession> {
        return apiClient.fetchShoppingSession()
            .withRetries()
            .map { this.cacheSession(it) }.doOnError { Timber.e(it) }
    }

    fun moveToCart(id: Long): Single<ShoppingSession> {
        return moveBuyable("cart", id)
    }

    fun moveToWishlist(id: Long): Single<ShoppingSession> {
        return moveBuyable("wishlist", id)
    }

    fun moveToSavedForLater(id: Long): Single<ShoppingSession> {
        return moveBuyable("saved-for-later", id)
    }

    private fun moveBuyable(type: String, id: Long): Single<ShoppingSession> {
        return checkEtag(requestMoveBuyables(type, id))
    }

    fun removeBuyable(type: String, id: Long): Single<ShoppingSession> {
        return checkEtag(requestRemoveBuyable(type, id))
    }

    private fun requestRemoveBuyable(
        type: String,
        id: Long
    ): Single<ShoppingSession> {
        return apiClient.removeBuyable(type, id, "course")
            .withRetries()
            .map { apiShoppingSession ->
                val shoppingSession = cacheSession(apiShoppingSession)
                // Removing from the wishlist also clears the local wishlisted flag so course
                // screens agree.
                if (type == "wishlist") {
                    courseModel.updateWishlist(id, false)
                }
                shoppingSession
            }.doOnError { Timber.e(it) }
    }

    private fun requestMoveBuyables(
        type: String,
        id: Long
    ): Single<ShoppingSession> {
        // The body is a JSON list with the single buyable id.
        val request = BuyableRequest(listOf(Buyable(id)))
        val serializedBody = ObjectMapper().writeValueAsString(request)
        return apiClient.moveBuyables(
            type,
            serializedBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
            .subscribeOn(RxSchedulers.io())
            .onErrorResumeNext { err: Throwable ->
                Timber.e(err)
                // A conflict on a cart or saved-for-later move still returns the server's current
                // session from the error body.
                if (err is UdemyHttpException && err.httpCode in conflictCodes) {
                    if (type == "wishlist") {
                        Timber.e(UnspecifiedException(), "Error 409..412 wishlisting: $id")
                        Single.error<ApiShoppingSession>(err)
                    } else {
                        Single.just(
                            JsonUtil.fromJson(
                                err.errorBody,
                                ApiShoppingSession::class.java
                            )
                        )
                    }
                } else {
                    Single.error<ApiShoppingSession>(err)
                }
            }
            .map {
                val billingSession = cacheSession(it)
                // Moving to cart or saved-for-later drops the item from the wishlist, so the flag
                // is cleared; moving to the wishlist sets it.
                courseModel.updateWishlist(id, type == "wishlist")
                val course = courseModel.findById(id)
                AmplitudeAnalytics.trackBuyableMoved(
                    id,
                    (course?.getRating()).toString(),
                    course?.getRatingDistribution()
                        ?.let { distribution -> totalCount(distribution) },
                    course?.getNumSubscribers()
                )

                billingSession
            }
    }

    private fun checkEtag(single: Single<ShoppingSession>): Single<ShoppingSession> {
        // With no stored etag, the session is refreshed first so the mutating request runs after a
        // fresh fetch.
        if (etag.isNullOrEmpty()) {
            return loadShoppingSession(refresh = true)
                .flatMap { single }
        } else {
            return single
        }
    }

    private fun cacheSession(session: ApiShoppingSession): ShoppingSession {
        // Saving and publishing the cart size together keeps cartSizeLiveData in step with the
        // stored session.
        val shoppingSession = shoppingModel.save(session)
        cartSize.postValue(session.getCart().size)
        return shoppingSession
    }

    // The cart screens' names for the loads and changes above.

    /**
     * The session the screen [sourceKey] shows: the empty one for a signed-out user, otherwise the cached one
     * or, without it, the server's.
     */
    fun loadSession(sourceKey: String, isLoggedIn: Boolean, trackingIdManager: TrackingIdManager): Single<ShoppingSession> {
        return if (!isLoggedIn) {
            Single.just(ShoppingSession.EMPTY)
        } else {
            loadShoppingSession()
        }
    }

    /**
     * Takes the course [courseId] out of the list [type] ("cart", "saved-for-later", "wishlist") for the screen
     * [sourceKey].
     */
    fun removeItem(sourceKey: String, type: String, courseId: Long): Single<ShoppingSession> =
        removeBuyable(type, courseId)

    /**
     * The cart of the user [userId] (the signed-in user's), from the server when [refresh].
     */
    fun fetchCart(userId: Long?, refresh: Boolean): Single<ShoppingSession> =
        loadShoppingSession(refresh)

    /**
     * The number of courses in the cart, once a session is loaded (the cart icon shows it).
     */
    val cartItemCount: LiveData<Int>
        get() = cartSizeLiveData

    /**
     * Loads the session of the user [coreModels] names: the cached one first when [shouldFetchLocalFirst],
     * otherwise the server's.
     */
    fun refresh(coreModels: CoreModelHolder.CoreModels, shouldFetchLocalFirst: Boolean): Single<ShoppingSession> =
        loadShoppingSession(refresh = !shouldFetchLocalFirst)

    /**
     * Moves the course [courseId] into the list [type] ("cart", ...) from the screen [screenId]; [trackingId] is
     * the id of the list that showed it.
     */
    fun addCourse(screenId: Long, type: String, courseId: Long, trackingId: String?): Single<ShoppingSession> =
        moveBuyable(type, courseId)
}
