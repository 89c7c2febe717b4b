package com.veltaren.android.payment

import android.app.Activity
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.RemoteException
import androidx.appcompat.app.AlertDialog
import com.android.vending.billing.IInAppBillingService
import com.fasterxml.jackson.core.JsonProcessingException
import com.veltaren.android.R
import com.veltaren.android.UdemyApplication
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.Analytics
import com.veltaren.android.analytics.BackendAnalytics
import com.veltaren.android.analytics.BrazeAnalytics
import com.veltaren.android.analytics.EnrollmentType
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.PaymentAnalytics
import com.veltaren.android.analytics.PurchaseEvents
import com.veltaren.android.analytics.datadog.BillingFailureDatadogLogger
import com.veltaren.android.analytics.datadog.PaymentDatadogLogger
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.activity.BaseActivity
import com.veltaren.android.commonui.util.UdemyHttpException
import com.veltaren.android.core.data.model.isValid
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.core.util.SubscribeCourseErrorCodes
import com.veltaren.android.course.CourseDataManager
import com.veltaren.android.client.helper.JsonUtil
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.User
import com.veltaren.android.datadog.EnrollmentDatadogLogger
import com.veltaren.android.helper.Constants
import com.veltaren.android.helper.L
import com.veltaren.android.helper.ThreadHelper
import com.veltaren.android.job.GetMyCourseJob
import com.veltaren.android.job.JobExecuter
import com.veltaren.android.payment.PaymentController.BillingClientListener
import com.veltaren.android.payment.PaymentController.CannotStartPaymentException
import com.veltaren.android.payment.PaymentController.DeveloperPayload
import com.veltaren.android.payment.PaymentController.PaymentProviderCheckCallback
import com.veltaren.android.payment.PaymentController.TransactionResponse
import com.veltaren.android.payment.PaymentController.TransactionResult
import com.veltaren.android.payment.event.CourseEnrollCompleteEvent
import com.veltaren.android.receivers.IabBroadcastReceiver
import com.veltaren.android.secrets.Secrets
import com.veltaren.android.user.UserManager
import com.veltaren.billing.util.IabException
import com.veltaren.billing.util.IabHelper
import com.veltaren.billing.util.IabResult
import com.veltaren.billing.util.Inventory
import com.veltaren.billing.util.Purchase
import com.veltaren.billing.util.Security
import com.veltaren.billing.util.SkuDetails
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.apache.commons.lang3.StringUtils
import org.json.JSONException
import timber.log.Timber

class InAppBillingPaymentController(
    private val application: UdemyApplication,
    private val paymentAnalytics: PaymentAnalytics,
    private val apiClient: UdemyAPI20Client,
    private val eventBus: EventBus,
    private val courseModel: CourseModel,
    private val courseDataManager: CourseDataManager,
    private val jobExecuter: JobExecuter,
    private val userCurrencyDataManager: UserCurrencyDataManager,
    private val enrollmentDataManager: EnrollmentDataManager,
    private val enrollmentLogger: EnrollmentDatadogLogger,
    private val paymentLogger: PaymentDatadogLogger,
    logger: BillingFailureDatadogLogger,
    private val backendAnalytics: BackendAnalytics,
    private val secrets: Secrets,
    private val purchaseEvents: PurchaseEvents,
    private val userManager: UserManager
) : PaymentController, IabBroadcastReceiver.IabBroadcastListener {
    private var iabHelper: IabHelper? = null
    private var progressDialog: ProgressDialog? = null
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private var broadcastReceiver: IabBroadcastReceiver? = null
    /**
     * Set by purchaseListener and read and cleared by handleActivityResult and launchPurchaseFlow.
     * It holds only the latest response.
     */
    private var pendingResponse: PurchaseResponse? = null

    /**
     * The running refresh of owned purchases that the billing broadcast started; cleared when it
     * ends.
     */
    @JvmField
    var refreshDisposable: Disposable? = null

    // this listener is reusable, so we create one and set the course and location for each purchase
    private val purchaseListener = object : IabHelper.OnIabPurchaseFinishedListener {
        var courseValue: Course? = null
        var location: Location? = null

        // Only stores the result, and logs failures off the calling thread.
        override fun onIabPurchaseFinished(result: IabResult, purchase: com.veltaren.billing.util.Purchase?) {
            val response = PurchaseResponse(result, purchase)

            // saving the pending reponse so we can work with it in launchPurchaseFlow if the iabHelper return it on the same call
            pendingResponse = response

            ThreadHelper.runInBackground {
                if (!response.isSuccess()) {
                    L.e(wrapException(IabException(result)))
                }
            }
        }
    }

    /**
     * There is one latch for the lifetime of the controller and it is counted down once. After the
     * first setup finishes, later awaits return at once, even for a newly created helper.
     */
    private val setupLatch = CountDownLatch(1)

    override fun billingType(): PaymentDatadogLogger.BillingType {
        return PaymentDatadogLogger.BillingType.AIDL
    }

    /**
     * A null result always gives the generic error. Codes that are not listed give null.
     */
    override fun getFailureMessage(transactionResult: TransactionResult?, courseId: Long?): String? {
        if (transactionResult == null) {
            return application.getString(R.string.payment_error)
        }
        return when (transactionResult.responseCode()) {
            -1005, 1 -> {
                application.trackEvent("Checkout response canceled", Constants.CHECKOUT_CANCELED_PROPERTY)
                val user: User? = application.currentUser
                if (user != null && user.id.isValid()) {
                    backendAnalytics.sendEvent("7015", Pair("course_id", courseId))
                }
                null
            }
            3 -> {
                application.getString(R.string.in_app_not_available_error)
            }
            4 -> {
                application.getString(R.string.requested_item_not_available)
            }
            5, 6 -> {
                application.getString(R.string.unknow_error)
            }
            // This is the same code that isAlreadyOwned checks.
            7 -> {
                application.getString(R.string.already_have_course)
            }
            else -> null
        }
    }

    /**
     * @return whether the purchase is being enrolled
     */
    override fun handleTransactionResponse(activity: BaseActivity, courseId: Long, response: TransactionResponse): Boolean {
        // autoRetryFlags is shared across instances and is never cleared here. As a result, each
        // course gets at most one automatic restore per process.
        val autoRetryFlags = autoRetryFlags
        val attemptedAutoRetry = autoRetryFlags[courseId]

        // The progress dialog is shown before enrolling, and true tells the caller that enrollment
        // is under way.
        if (response.isSuccess()) {
            showProgressDialog(activity)
            disposables.add(
                enrollmentDataManager.enrollPurchase(response)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.main()).subscribe()
            )
            return true
        } else if (isAlreadyOwned(response.getTransactionResult()) && attemptedAutoRetry != java.lang.Boolean.TRUE) {
            AmplitudeAnalytics.trackEvent("Restore auto retry in payment failure")
            autoRetryFlags[courseId] = java.lang.Boolean.TRUE
            disposables.add(
                restorePurchases()
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.main()).subscribe()
            )
            return false
        } else {
            // do not auto retry and do not handle checkout, just let user know payment failed
            showPaymentFailureDialog(activity, courseId, response)
            return false
        }
    }

    /**
     * Returns null until a helper exists. It waits on the same lock as initIabHelper, so it blocks
     * while setup is running.
     */
    @Synchronized
    override fun createToken(): PaymentController.Token? {
        val iabHelper = iabHelper

        return if (iabHelper == null) {
            null
        } else {
            Token(iabHelper)
        }
    }

    /**
     * Returns null when no helper exists yet, so this result is not processed. Creating the helper
     * is started in the background for later calls.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): TransactionResponse? {
        val iabHelper = iabHelper
        if (iabHelper == null) {
            ThreadHelper.runInBackground { getIabHelper() }
            return null
        }
        iabHelper.run {
            // Only results for the request code stored by launchPurchaseFlow are handled. Any
            // other result just returns whatever is pending, which may be null.
            if (requestCode == this.mRequestCode) {
                checkNotDisposed()
                checkSetupDone("handleActivityResult")
                // Clears the in-progress flag set by launchPurchaseFlow so that another purchase
                // can start.
                flagEndAsync()
                if (intent == null) {
                    logError("Null data in IAB activity result.")
                    val iabResult = IabResult(-1002, "Null data in IAB result")
                    mPurchaseListener?.onIabPurchaseFinished(iabResult, null)
                } else {
                    // This throws if the result intent carries no extras at all.
                    val responseCodeObj: Any? = intent.extras!!.get("RESPONSE_CODE")

                    // the response code may come as an Int or as a Long
                    val responseCode = when (responseCodeObj) {
                        // A missing code is treated as 0, which is success.
                        null -> {
                            logError("Intent with no response code, assuming OK (known issue)")
                            0
                        }
                        is Int -> {
                            responseCodeObj
                        }
                        is Long -> {
                            responseCodeObj.toInt()
                        }
                        else -> {
                            logError("Unexpected type for intent response code.")
                            logError(responseCodeObj.javaClass.name)
                            throw RuntimeException("Unexpected type for intent response code: " + responseCodeObj.javaClass.name)
                        }
                    }
                    val purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA")
                    val dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE")
                    if (resultCode == android.app.Activity.RESULT_OK && responseCode == 0) {
                        intent.extras.toString()
                        val itemType = mToken
                        if (purchaseData != null && dataSignature != null) {
                            // Must have both purchaseData and dataSignature so that we can verify the signature
                            var verifiedPurchase: com.veltaren.billing.util.Purchase? = null
                            try {
                                val purchase = com.veltaren.billing.util.Purchase(itemType, purchaseData, dataSignature)
                                val sku = purchase.productId
                                // A failed check still passes the parsed purchase to the listener,
                                // but with code -1003, so PurchaseResponse.isSuccess is false for
                                // it.
                                if (!Security.verifyPurchase(mSignatureBase64, purchaseData, dataSignature)) {
                                    logError("Purchase signature verification FAILED for sku $sku")
                                    val result = IabResult(-1003, "Signature verification failed for sku $sku")
                                    mPurchaseListener?.onIabPurchaseFinished(result, purchase)
                                } else {
                                    verifiedPurchase = purchase
                                }
                            } catch (e: JSONException) {
                                logError("Failed to parse purchase data.")
                                L.e(e)
                                val result = IabResult(-1002, "Failed to parse purchase data.")
                                mPurchaseListener?.onIabPurchaseFinished(result, null)
                            }
                            // Success is reported after the try, so the JSONException catch covers
                            // only parsing and verification.
                            if (verifiedPurchase != null) {
                                val result = IabResult(0, "Success")
                                mPurchaseListener?.onIabPurchaseFinished(result, verifiedPurchase)
                            }
                        } else {
                            logError("BUG: either purchaseData or dataSignature is null.")
                            intent.extras!!.toString()
                            val result = IabResult(-1008, "IAB returned null purchaseData or dataSignature")
                            mPurchaseListener?.onIabPurchaseFinished(result, null)
                        }
                    } else if (resultCode == android.app.Activity.RESULT_OK) {
                        // result code was OK, but in-app billing response was not OK.
                        IabHelper.getResponseDesc(responseCode)
                        mPurchaseListener?.onIabPurchaseFinished(IabResult(responseCode, "Problem purchashing item."), null)
                    } else if (resultCode == android.app.Activity.RESULT_CANCELED) {
                        // purchase was canceled
                        IabHelper.getResponseDesc(responseCode)
                        // RESULT_CANCELED always becomes -1005, whatever the response code.
                        // getFailureMessage treats -1005 as a user cancel and shows no message for
                        // it.
                        val result = IabResult(-1005, "User canceled.")
                        mPurchaseListener?.onIabPurchaseFinished(result, null)
                    } else {
                        // purchase failed because some other error occurred
                        logError("Purchase failed. Result code: " + resultCode.toString()
                            + ". Response: " + IabHelper.getResponseDesc(responseCode))
                        val result = IabResult(-1006, "Unknown purchase response.")
                        mPurchaseListener?.onIabPurchaseFinished(result, null)
                    }
                }
            }
        }
        // The purchase listener runs synchronously inside this block and stores its result in
        // pendingResponse, so that result is returned here. Clearing it ensures it is delivered
        // only once and is not later thrown by launchPurchaseFlow.
        return pendingResponse.also { pendingResponse = null }
    }

    override suspend fun fetchCoursePrices(course: Course) {
        val courses = ArrayList<Course>()
        courses.add(course)
        loadSkuDetails(courses)
    }

    override fun startPurchase(
        activity: BaseActivity,
        course: Course,
        requestCode: Int,
        location: Location,
        listener: BillingClientListener?,
        billingType: PaymentDatadogLogger.BillingType
    ) {
        disposables.add(
            getPaymentToken(course)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .doOnSuccess { token ->
                    launchPurchaseFlow(activity, token, course, requestCode, location)
                }
                .doOnError { throwable ->
                    L.e(wrapException(throwable))
                }
                .subscribe())
    }

    // Queries the store for the courses' skus in batches of 20 and fills in their local prices.
    override suspend fun loadSkuDetails(courses: List<Course>) {
        // The set removes skus shared between courses. Courses the user is subscribed to are not
        // priced.
        val skus: HashSet<String> = HashSet<String>()
        for (course in courses) {
            if (!course.isUserSubscribed && course.salePriceSku != null) {
                skus.add(course.salePriceSku)
            }
            if (!course.isUserSubscribed && course.originalPriceSku != null) {
                skus.add(course.originalPriceSku)
            }
        }
        // With nothing to query, the stored currency is left unchanged.
        if (skus.isEmpty()) {
            return
        }

        // break skus up into lists of up to 20
        val skusTry: ArrayList<ArrayList<String?>?> = ArrayList<ArrayList<String?>?>()
        var skuBatch: ArrayList<String?> = ArrayList<String?>()
        for (sku in skus) {
            // For example, 45 skus become batches of 20, 20 and 5.
            if (skuBatch.size == 20) {
                skusTry.add(skuBatch)
                skuBatch = ArrayList<String?>()
            }
            skuBatch.add(sku)
        }
        // This adds the last, partial batch.
        if (skuBatch.size > 0) {
            skusTry.add(skuBatch)
        }
        try {
            // currencyCode lives in the companion object, so a code found earlier persists across
            // calls.
            fillSkuDetails(skusTry, courses)
            // Only update the user currency if we have a non-empty currency code
            if (StringUtils.isNotEmpty(currencyCode)) {
                userCurrencyDataManager.setCurrency(currencyCode, PaymentDatadogLogger.BillingType.AIDL)
            } else {
                userCurrencyDataManager.resetCurrency(PaymentDatadogLogger.BillingType.AIDL)
            }
        } catch (exception: NullPointerException) {
            // don't crash trying to get course info
            Timber.e(exception)
        } catch (e: RemoteException) {
            Timber.e(e)
            Analytics.logError(2001)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @Throws(RemoteException::class, JSONException::class)
    fun fillSkuDetails(
        skusTry: java.util.ArrayList<ArrayList<String?>?>,
        courses: List<Course>
    ) {
        val detailsCourses: MutableMap<String?, SkuDetails?> = HashMap<String?, SkuDetails?>()
        val iabHelper: IabHelper? = getIabHelper()
        // Returns without changes when the helper or its service is missing. getIabHelper throws
        // on the main thread.
        val iabService: IInAppBillingService = iabHelper?.mService ?: return
        // go through all skusTry and get skuDetails
        detailsCourses.clear()
        for (skuBatch in skusTry) {
            val query: Bundle = Bundle()
            query.putStringArrayList("ITEM_ID_LIST", skuBatch)
            // The same version number is passed to getBuyIntent and consumePurchase.
            val skuDetails: Bundle = iabService.getSkuDetails(
                3, Constants.PACKAGE_NAME, "inapp", query
            )
            val responseList: java.util.ArrayList<String>? = skuDetails.getStringArrayList("DETAILS_LIST")
            // A batch with no DETAILS_LIST is skipped. Skus the store does not return stay out of
            // the map.
            if (skuDetails.containsKey("DETAILS_LIST")) {
                for (responseItem in responseList!!) {
                    val mSkuDetails: SkuDetails = SkuDetails("inapp", responseItem)
                    detailsCourses[mSkuDetails.mSku] = mSkuDetails
                }
            }
        }

        // fill all our courses with the skuDetails from google play if we have them
        for (course in courses) {
            // When a course has no match, its previous local price is kept.
            val skuDetails: SkuDetails? = detailsCourses[course.salePriceSku]
            if (skuDetails != null) {
                course.localPriceText = skuDetails.mPrice
                course.localPriceCurrencyCode = skuDetails.mPriceCurrencyCode
                course.setLocalPriceAmountMicros(skuDetails.mPriceAmountMicros)
            } else if (course.isPaid && course.id != -1L) {
                Analytics.logCourseError(3004, course.id)
            }
            val originalPriceSku: SkuDetails? = detailsCourses[course.originalPriceSku]
            if (originalPriceSku != null) {
                course.originalLocalPriceText = originalPriceSku.mPrice
                course.originalLocalPriceCurrencyCode = originalPriceSku.mPriceCurrencyCode
                course.originalLocalPriceAmountMicros = originalPriceSku.mPriceAmountMicros
            } else if (course.isPaid) {
                if (course.id == -1L) {
                    Analytics.logCourseError(3006, course.id)
                } else {
                    Analytics.logCourseError(3005, course.id)
                }
            }
            // the first currency code found is kept
            if (StringUtils.isEmpty(currencyCode)) {
                if (skuDetails != null && skuDetails.mPriceCurrencyCode != null) {
                    currencyCode = skuDetails.mPriceCurrencyCode
                } else if (originalPriceSku != null && originalPriceSku.mPriceCurrencyCode != null) {
                    currencyCode = originalPriceSku.mPriceCurrencyCode
                }
            }
        }
    }

    /**
     * Reads the owned purchases again and enrols them (the store told that they changed).
     */
    fun refreshPurchases(): Completable {
        return restorePurchases()
    }

    /**
     * The token of a set-up store connection, made off the main thread when subscribed to; an
     * error when the store can't be reached.
     */
    fun getPaymentToken(course: Course): Single<PaymentController.Token> {
        return Single.fromCallable {
            getIabHelper()
            createToken() ?: throw IllegalStateException("Billing is not set up for course ${course.id}")
        }
    }

    override fun isAlreadyOwned(transactionResult: TransactionResult?): Boolean {
        return transactionResult != null && transactionResult.responseCode() == 7
    }

    override fun restorePurchases(): Completable {
        return Completable.fromAction {
            restoreInventory()
        }
    }

    /**
     * A null helper throws, and that exception is not caught here. Only IabException and
     * IllegalStateException are turned into an empty list.
     */
    fun restoreInventory() {
        val iabHelper = iabHelper
        val list: List<TransactionResponse> = try {
            purchaseMapToList(iabHelper!!.queryInventory(false, null))
        } catch (e: IabException) {
            L.e(wrapException(e))
            ArrayList()
        } catch (e: IllegalStateException) {
            L.e(wrapException(e))
            ArrayList()
        }
        // Each owned purchase is enrolled in turn, and each posts its own completion event.
        for (response in list) {
            enrollPurchase(response)
        }
    }

    /**
     * Every purchase gets result 0, so isSuccess only drops null purchases.
     */
    private fun purchaseMapToList(inventory: Inventory): List<TransactionResponse> {
        val purchaseMap = inventory.mPurchaseMap
        val list: MutableList<TransactionResponse> = ArrayList<TransactionResponse>(purchaseMap.size)

        val result: IabResult = IabResult(0, null)
        for (purchase in ArrayList<com.veltaren.billing.util.Purchase?>(purchaseMap.values)) {
            val response = PurchaseResponse(result, purchase)
            if (response.isSuccess()) {
                list.add(response)
            }
        }
        return list
    }

    /**
     * Other response types are ignored and no event is posted.
     */
    override fun enrollPurchase(transactionResponse: TransactionResponse) {
        if (transactionResponse !is PurchaseResponse) {
            return
        }
        val response: PurchaseResponse = transactionResponse
        val developerPayload = response.getPayload()
        var success = false
        var signature = ""
        var errorMsg: String? = ""
        var originalJson = ""
        var editCourseId = 0L
        var couponUsed = false
        var errorCode = 0
        var statusCode = 0
        // The outcome is captured as a value, so the success path and the failure path stay
        // separate. Each validation step throws so that it reaches the failure path.
        val failure: Throwable? = try {
            if (developerPayload == null) {
                throw IllegalArgumentException("Illegal argument - Developer Payload can't be null")
            }
            val purchase = response.purchase
            if (purchase !is Purchase) {
                throw IllegalArgumentException("Illegal argument - Google IAB Purchase object expected")
            }
            if (developerPayload.courseId == null) {
                throw IllegalArgumentException("Illegal argument - Developer Payload Course ID can't be null")
            }
            if (StringUtils.isEmpty(purchase.productId)) {
                throw IllegalArgumentException("Illegal argument - SKU can't be null")
            }
            originalJson = purchase.originalJson
            signature = purchase.signature
            editCourseId = developerPayload.courseId!!
            val editCourse = courseModel.findById(editCourseId)
            // The currency starts as USD and is overridden by the payload. If the amount is 0, the
            // currency and amount come from the cached course's local price instead.
            var currency = "USD"
            if (StringUtils.isNotEmpty(developerPayload.currency)) {
                currency = developerPayload.currency!!
            }
            var amount: Float = developerPayload.amount ?: 0f
            if (StringUtils.isNotEmpty(developerPayload.price)
                && "Coupon".equals(developerPayload.price, ignoreCase = true)
            ) {
                couponUsed = true
                application.trackEvent("Coupon redeemed", Constants.COUPON_REDEEMED_PROPERTY)
            }
            if (editCourse != null && amount == 0f) {
                if (StringUtils.isNotEmpty(editCourse.localPriceCurrencyCode)) {
                    currency = editCourse.localPriceCurrencyCode
                }
                if (editCourse.localPriceAmountMicros >= 0) {
                    // Micros to units, for example 12990000 micros becomes 12.99.
                    amount = editCourse.localPriceAmountMicros / 1000000f
                }
            }
            // The payload's price string is sent as the transaction id. For coupon purchases that
            // string is "Coupon".
            val transactionId = developerPayload.price
            val enrolledCourse = apiClient.enrollPaidCourse(
                editCourseId, purchase.productId, purchase.originalJson, transactionId, amount, currency, purchase.signature
            )
            BrazeAnalytics.logCustomEvent("Enrolled in paid course")
            purchaseEvents.logPurchase(amount, currency, editCourseId)
            // save data in model
            courseDataManager.saveEnrolledCourse(enrolledCourse)
            // consume the purchase
            consumePurchase(response)
            null
        } catch (throwable: Throwable) {
            throwable
        }
        // Success posts its event with codes 0 and returns here. The finally below wraps only the
        // failure handling.
        if (failure == null) {
            dismissProgressDialog()
            // tell everyone we enrolled complete
            eventBus.post(
                CourseEnrollCompleteEvent(
                    developerPayload!!.courseId!!,
                    true,
                    "",
                    couponUsed,
                    response,
                    0,
                    0,
                    EnrollmentType.Paid.value
                )
            )
            return
        }
        try {
            // Non-HTTP failures start at 0. Later, 0 is replaced by NON_422_FAILURE.
            errorCode = if (failure is UdemyHttpException) failure.getInternalServerErrorCode() else 0
            enrollmentLogger.logEnrollmentError(
                failure.message, billingType(), editCourseId, errorCode, null, false, userManager.currentUser.id
            )
            paymentAnalytics.enrollmentFailed(billingType(), editCourseId)
            AmplitudeAnalytics.logEnrollmentError(failure.localizedMessage, EnrollmentType.Paid.value)
            L.e(wrapException(failure))
            errorMsg = failure.message
            success = false
            paymentAnalytics.purchaseFailed(billingType(), editCourseId, originalJson, signature, errorMsg)
            application.trackEvent("Course purchase failed", Constants.PURCHASE_FAILED_PROPERTY)
            if (failure !is UdemyHttpException) {
                if (failure.cause is SocketTimeoutException) {
                    paymentAnalytics.purchaseTimedOut(billingType(), editCourseId, originalJson, signature)
                }
            } else {
                statusCode = failure.getCode()
                paymentAnalytics.enrollmentRequestFailed(billingType(), editCourseId, errorCode, originalJson, signature)
                // The server already has the enrollment, so the course is refreshed and the
                // purchase consumed. The event reports success only if consuming works.
                if (errorCode == SubscribeCourseErrorCodes.ALREADY_SUBSCRIBED.value) {
                    // already enrolled: refresh the course and still consume the purchase
                    val course = courseModel.findById(editCourseId)
                    if (course != null) {
                        courseDataManager.updateEnrolledCourse(course)
                    }
                    jobExecuter.addJob(GetMyCourseJob(editCourseId))
                    try {
                        consumePurchase(response)
                        success = true
                    } catch (e: IabException) {
                        L.e(wrapException(e))
                    }
                }
            }
            if (errorCode == 0) {
                errorCode = SubscribeCourseErrorCodes.NON_422_FAILURE.value
            }
        } finally {
            // This runs even if logging fails. No event is posted when the payload could not be
            // read.
            dismissProgressDialog()
            if (developerPayload != null) {
                eventBus.post(
                    CourseEnrollCompleteEvent(
                        developerPayload.courseId!!,
                        success,
                        errorMsg,
                        couponUsed,
                        response,
                        errorCode,
                        statusCode,
                        EnrollmentType.Paid.value
                    )
                )
            }
        }
    }

    override fun checkPaymentProvider(callback: PaymentProviderCheckCallback) {
        // doesn't block main thread
        ThreadHelper.runInBackground {
            initIabHelper(callback)
        }
    }

    // The cart's checkout, started from an androidx activity.

    override fun startCheckout(
        activity: Activity,
        dataManager: EnrollmentDataManager,
        course: Course,
        requestCode: Int,
        location: Location,
        callbacks: PaymentController.PaymentCallbacks,
        checkoutTargets: List<PaymentController.CheckoutTarget>
    ) {
        // This controller checks out in the store; a web checkout (when the experiment chose it) is the web
        // screen's, not this one's.
        callbacks.setLoading(true)
        disposables.add(
            getPaymentToken(course)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .doFinally { callbacks.setLoading(false) }
                .subscribe(
                    { token -> launchPurchaseFlow(activity, token, course, requestCode, location) },
                    { throwable -> L.e(wrapException(throwable)) }
                )
        )
    }

    override fun handleTransactionResponse(
        activity: Activity,
        courseId: Long,
        response: TransactionResponse,
        dataManager: EnrollmentDataManager
    ): Boolean {
        if (activity is BaseActivity && dataManager === enrollmentDataManager) {
            return handleTransactionResponse(activity, courseId, response)
        }
        if (response.isSuccess()) {
            disposables.add(
                dataManager.enrollPurchase(response)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.main())
                    .subscribe({}, { throwable -> L.e(wrapException(throwable)) })
            )
            return true
        }
        if (isAlreadyOwned(response.getTransactionResult())) {
            AmplitudeAnalytics.trackEvent("Restore auto retry in payment failure")
            disposables.add(
                restorePurchases()
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.main())
                    .subscribe({}, { throwable -> L.e(wrapException(throwable)) })
            )
            return false
        }
        // Let the user know the payment failed (a cancel has no message).
        val message = getFailureMessage(response.getTransactionResult(), courseId)
        if (!StringUtils.isEmpty(message)) {
            AmplitudeAnalytics.trackEvent("Display payment failure dialog")
            android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        return false
    }

    override fun clearDisposables() {
        disposables.clear()
    }

    @Throws(CannotStartPaymentException::class, JsonProcessingException::class)
    fun launchPurchaseFlow(
        activity: Activity,
        transactionToken: PaymentController.Token,
        course: Course,
        requestCode: Int,
        location: Location
    ) {
        val user: User = UdemyApplication.getInstance().currentUser
            ?: throw IllegalStateException("wtf")
        val skuPayload = course.salePriceSku

        //the value of the order in the specified locale
        val currency = if (StringUtils.isNotEmpty(course.localPriceCurrencyCode)) course.localPriceCurrencyCode else "USD"
        // For example, 9990000 micros gives 9.99. A negative value gives 0.
        val amount: Float = if (course.localPriceAmountMicros >= 0) course.localPriceAmountMicros / 1000000f else 0f
        // This JSON travels with the buy intent and comes back in the purchase. getPayload parses
        // it, and enrollPurchase requires its courseId.
        val developerPayload = DeveloperPayload(
            user.id,
            course.id,
            course.getNumericPrice().toString(),
            amount,
            currency
        )
        val developerPayloadString: String = JsonUtil.objectMapper.writeValueAsString(developerPayload)

        // tell our listener about the course and location of this purchase
        val listener = purchaseListener
        // The listener is shared, so starting a new purchase overwrites the course and location of
        // the previous one.
        listener.courseValue = course
        listener.location = location

        val helper = (transactionToken as Token).iabHelper!!
        helper.checkNotDisposed()
        helper.checkSetupDone("launchPurchaseFlow")
        // Only one async operation may run at a time. Every failure branch below calls
        // flagEndAsync, and so does handleActivityResult.
        if (helper.mAsyncInProgress) {
            throw IllegalStateException(
                "Can't start async operation (launchPurchaseFlow) because another async operation("
                    + helper.mAsyncOperation + ") is in progress."
            )
        }
        helper.mAsyncOperation = "launchPurchaseFlow"
        helper.mAsyncInProgress = true
        try {
            val service: IInAppBillingService? = helper.mService
            if (service == null) {
                helper.logError("Service is null while launching purchase flow for sku $skuPayload")
                helper.flagEndAsync()
                val result = IabResult(-1008, "Couldn't create service instance.")
                listener.onIabPurchaseFinished(result, null)
            } else {
                val buyIntent: Bundle = service.getBuyIntent(3, helper.mContext.packageName, skuPayload, "inapp", developerPayloadString)
                val response = helper.getResponseCodeFromBundle(buyIntent)
                if (response != 0) {
                    helper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response))
                    helper.flagEndAsync()
                    val result = IabResult(response, "Unable to buy item")
                    listener.onIabPurchaseFinished(result, null)
                } else {
                    val pendingIntent = buyIntent.getParcelable<PendingIntent>("BUY_INTENT")
                    // These are recorded so handleActivityResult can match the result and route it
                    // to this listener.
                    helper.mRequestCode = requestCode
                    helper.mPurchaseListener = listener
                    helper.mToken = "inapp"
                    activity.startIntentSenderForResult(pendingIntent!!.intentSender, requestCode, Intent(), 0, 0, 0)
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            helper.logError("SendIntentException while launching purchase flow for sku $skuPayload")
            L.e(e)
            helper.flagEndAsync()
            val result = IabResult(-1004, "Failed to send intent.")
            listener.onIabPurchaseFinished(result, null)
        } catch (e: RemoteException) {
            helper.logError("RemoteException while launching purchase flow for sku $skuPayload")
            e.printStackTrace()
            helper.flagEndAsync()
            val result = IabResult(-1001, "Remote exception while starting purchase flow")
            listener.onIabPurchaseFinished(result, null)
        }
        // Every failure above is reported synchronously through the listener, which fills
        // pendingResponse. It is turned into CannotStartPaymentException here. When the buy intent
        // starts, pendingResponse stays null until handleActivityResult receives the result.
        if (pendingResponse != null) {
            val pendingResponse: PurchaseResponse? = pendingResponse
            this.pendingResponse = null
            throw CannotStartPaymentException(pendingResponse!!)
        }
    }

    @Throws(IabException::class)
    fun consumePurchase(response: TransactionResponse?) {
        // A null response throws NullPointerException, and any other TransactionResponse type
        // throws ClassCastException.
        val purchase = (response as PurchaseResponse?)!!.purchase
        if (purchase !is com.veltaren.billing.util.Purchase) return
        // getIabHelper throws on the main thread, so this must run in the background.
        val helper = getIabHelper()!!
        val token = purchase.token
        val sku = purchase.productId

        helper.checkNotDisposed()
        helper.checkSetupDone("consume")
        try {
            if (token == null) {
                throw IabException(-1007, "PurchaseInfo is missing token for sku: ")
            }

            // Consume the purchase
            val response = helper.mService.consumePurchase(3, helper.mContext.packageName, token)
            // A non-zero store response, a missing token and a RemoteException all surface as
            // IabException, carrying the store code, -1007 or -1001.
            if (response != 0) {
                IabHelper.getResponseDesc(response)
                throw IabException(response, "Error consuming sku $sku")
            }
        } catch (e: RemoteException) {
            throw IabException(-1001, "Remote exception while consuming. PurchaseInfo: ", e)
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    fun showProgressDialog(activity: BaseActivity) {
        // Only one progress dialog is kept at a time.
        dismissProgressDialog()
        progressDialog = ProgressDialog(activity)
        progressDialog?.setMessage(activity.getString(R.string.enroll_course_dialog))
        progressDialog?.show()
    }

    @Synchronized
    fun getIabHelper(): IabHelper? {
        return initIabHelper(null)
    }

    /**
     * Holds the controller lock for up to 15 seconds while setup runs. createToken and
     * getIabHelper wait on the same lock, so they never see a helper that is still being set up.
     */
    @Synchronized
    fun initIabHelper(callback: PaymentProviderCheckCallback?): IabHelper? {
        // do not call this method on mainthread because we might block
        if (ThreadHelper.isMainThread()) {
            throw RuntimeException("cannot call iab helper on main thread")
        }
        if (iabHelper == null) {
            val helper = IabHelper(application, secrets.billingPublicKey())
            iabHelper = helper
            helper.startSetup(object : IabHelper.OnIabSetupFinishedListener {
                override fun onIabSetupFinished(result: IabResult) {
                    if (result.mResponse != 0) {
                        // A failed setup clears the field, so the next call builds a new helper.
                        this@InAppBillingPaymentController.iabHelper = null
                        callback?.onChecked(true, false)
                        val e: IabException = IabException(result)
                        Timber.e(e)
                    } else {
                        callback?.onChecked(true, true)
                    }
                    setupLatch.countDown()
                }
            })
            try {
                // The boolean returned by await is ignored. After 15 seconds the helper is
                // returned whether or not its setup finished, and a late setup failure will still
                // null the field.
                setupLatch.await(15, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // On interrupt the helper is dropped, even though its setup may still complete.
                this.iabHelper = null
            }
        }
        return iabHelper
    }

    fun showPaymentFailureDialog(
        activity: BaseActivity,
        courseId: Long,
        response: TransactionResponse
    ) {
        AmplitudeAnalytics.trackEvent("Display payment failure dialog")
        val contactSupportListener = DialogInterface.OnClickListener { _, _ ->
            activity.navigator.goToContactSupport(Constants.CONTACT_SUPPORT_PAYMENT_FAILED)
        }

        val transactionResult = response.getTransactionResult()
        val message = getFailureMessage(transactionResult, courseId)
        // Restore is offered only for already-owned failures.
        val canAutoRetry = isAlreadyOwned(transactionResult)
        if (!StringUtils.isEmpty(message)) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setNeutralButton(R.string.contact_support, contactSupportListener)
            if (canAutoRetry) {
                builder.setPositiveButton(R.string.restore) { _, _ ->
                    disposables.add(
                        restorePurchases()
                            .subscribeOn(RxSchedulers.io())
                            .observeOn(RxSchedulers.main())
                            .subscribe()
                    )
                }
            }
            builder.show()
        }
    }

    fun wrapException(ex: Throwable?): InAppBillingPaymentException {
        return InAppBillingPaymentException(ex)
    }

    /**
     * Transactions are never retried.
     */
    override fun shouldRetry(transactionResponse: TransactionResponse?): Boolean {
        return false
    }

    class PurchaseResponse constructor(
        var iabResult: IabResult?,
        var purchase: Purchase?
    ) : TransactionResponse {
        var developerPayload: DeveloperPayload? = null

        /**
         * Needs both a purchase and response code 0. A purchase that failed signature verification
         * does not count.
         */
        override fun isSuccess(): Boolean {
            return purchase != null && iabResult != null && iabResult!!.mResponse == 0
        }

        override fun getTransactionResult(): TransactionResult? {
            return iabResult
        }

        // Developer payload parsed from the purchase, cached after the first read
        fun getPayload(): DeveloperPayload? {
            if (developerPayload != null) {
                //use already parsed value
                return developerPayload
            }
            if (purchase == null) {
                return null
            }
            val userCourseData = purchase!!.developerPayload
            // A blank payload returns null. Neither this case nor a parse failure is cached, so
            // the next call tries to read the payload again.
            if (StringUtils.isEmpty(userCourseData)) {
                L.log("invalid developer payload")
                return null
            } else {
                try {
                    //Parse the json developer payload
                    developerPayload = JsonUtil.objectMapper.readValue(userCourseData, DeveloperPayload::class.java)
                    return developerPayload
                } catch (e: IOException) {
                    L.logException(e, "cannot parse dev payload")
                    return null
                }
            }
        }
    }

    class InAppBillingPaymentException : RuntimeException {
        constructor(ex: Throwable?) : super(ex)
        constructor() : super()
    }

    companion object {
        // currency code of the store prices, taken from the first sku details that carry one
        @JvmField
        var currencyCode: String? = null

        // courses for which a restore was already attempted automatically
        @JvmField
        val autoRetryFlags: MutableMap<Long, Boolean> = HashMap()
    }

    /**
     * launchPurchaseFlow casts the token to this type and requires a non-null helper.
     */
    class Token(var iabHelper: IabHelper? = null) : PaymentController.Token
}
