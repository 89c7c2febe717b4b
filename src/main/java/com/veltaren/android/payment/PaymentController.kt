package com.veltaren.android.payment

import android.app.Activity
import android.content.Intent
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.datadog.PaymentDatadogLogger
import com.veltaren.android.activity.BaseActivity
import com.veltaren.android.dao.model.Course
import io.reactivex.Completable

/**
 * A way of paying for a course: prices the courses through the store, starts a purchase, reads
 * the store's answer and enrols the bought course through the server.
 */
interface PaymentController {
    fun billingType(): PaymentDatadogLogger.BillingType

    /**
     * The message to show for a failed transaction, or null when none is shown (a cancel).
     */
    fun getFailureMessage(transactionResult: TransactionResult?, courseId: Long?): String?

    /**
     * @return whether the purchase is being enrolled
     */
    fun handleTransactionResponse(activity: BaseActivity, courseId: Long, response: TransactionResponse): Boolean

    /**
     * May be null; getToken passes that on unchanged.
     */
    fun createToken(): Token?

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): TransactionResponse?

    suspend fun fetchCoursePrices(course: Course)

    fun startPurchase(
        activity: BaseActivity,
        course: Course,
        requestCode: Int,
        location: Location,
        listener: BillingClientListener?,
        billingType: PaymentDatadogLogger.BillingType
    )

    suspend fun loadSkuDetails(courses: List<Course>)

    fun isAlreadyOwned(transactionResult: TransactionResult?): Boolean

    fun restorePurchases(): Completable

    /**
     * What processTransaction calls by default, so overriding one changes the other's default
     * path.
     */
    fun enrollPurchase(transactionResponse: TransactionResponse)

    fun checkPaymentProvider(callback: PaymentProviderCheckCallback)

    fun clearDisposables()

    /**
     * The response may be null.
     */
    fun shouldRetry(transactionResponse: TransactionResponse?): Boolean

    /**
     * Processes a finished transaction for the given courses: the bought course is enrolled.
     */
    fun processTransaction(transactionResponse: TransactionResponse, courses: List<Course>) {
        // The default ignores courses and uses only the response.
        enrollPurchase(transactionResponse)
    }

    /**
     * Prepares a payment for the course: its store prices are fetched.
     */
    suspend fun fetchPaymentToken(course: Course) {
        // The default only fetches the course's prices.
        fetchCoursePrices(course)
    }

    /**
     * The token a payment can start with, or null while the provider isn't set up.
     */
    fun getToken(): PaymentToken? = createToken()

    /**
     * What a started purchase needs from the payment provider (a set-up store connection).
     */
    interface Token : PaymentToken

    /**
     * A payment's hold on the payment provider.
     */
    interface PaymentToken

    /**
     * The store's answer to a purchase.
     */
    interface TransactionResponse {
        fun isSuccess(): Boolean
        /**
         * May be null; CannotStartPaymentException's message then ends in "null".
         */
        fun getTransactionResult(): TransactionResult?
    }

    interface TransactionResult {
        fun responseCode(): Int
    }

    /**
     * Told when the payment provider has been checked: whether the check ran and whether paying
     * is available.
     */
    interface PaymentProviderCheckCallback {
        fun onChecked(checked: Boolean, available: Boolean)
    }

    /**
     * Hears the billing client of a started purchase.
     */
    interface BillingClientListener

    /**
     * The payload that travels with a purchase through the store and back (JSON).
     */
    class DeveloperPayload(
        var userId: Long? = null,
        var courseId: Long? = null,
        var price: String? = null,
        var amount: Float? = null,
        var currency: String? = null
    )

    /**
     * A purchase that could not start; the response says why.
     */
    class CannotStartPaymentException(val response: TransactionResponse) :
        Exception("Cannot start payment: " + response.getTransactionResult()?.responseCode())

    // The cart's checkout: the same purchase, started from an androidx activity that hears its progress through
    // [PaymentCallbacks], its store answer parsed and handled for the cart's data manager.

    /**
     * Starts the checkout of [course] from [activity] (under [requestCode], from [location]); [callbacks] hears
     * while it starts; [checkoutTargets] are where this checkout may go, in order of preference.
     */
    fun startCheckout(
        activity: Activity,
        dataManager: EnrollmentDataManager,
        course: Course,
        requestCode: Int,
        location: Location,
        callbacks: PaymentCallbacks,
        checkoutTargets: List<CheckoutTarget> = listOf(CheckoutTarget.STORE)
    )

    /**
     * Handles the store's answer for [courseId]: a paid course is enrolled through [dataManager].
     * @return whether the purchase is being enrolled
     */
    fun handleTransactionResponse(
        activity: Activity,
        courseId: Long,
        response: TransactionResponse,
        dataManager: EnrollmentDataManager
    ): Boolean

    /**
     * The store's answer in an activity result, or null when the result isn't a purchase's.
     */
    fun parseTransactionResponse(requestCode: Int, resultCode: Int, data: Intent?): TransactionResponse? =
        handleActivityResult(requestCode, resultCode, data)

    /**
     * Lets go of what the checkouts started by a screen hold, when the screen goes.
     */
    fun release() {
        // By default only clears the disposables; an implementation that holds more must override
        // this.
        clearDisposables()
    }

    /**
     * Where a checkout can take place.
     */
    enum class CheckoutTarget {
        /**
         * The app store's in-app purchase.
         */
        STORE,

        /**
         * The web checkout.
         */
        WEB
    }

    /**
     * The screen that started a checkout: told of the store's answer and while the checkout starts.
     */
    interface PaymentCallbacks {
        fun onTransactionResponse(transactionResponse: TransactionResponse)

        fun setLoading(loading: Boolean)

        fun setPurchasedCourse(purchasedCourse: Boolean)
    }
}
