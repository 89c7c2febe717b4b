package com.veltaren.android.payment

import com.veltaren.android.analytics.PaymentAnalytics
import com.veltaren.android.dao.model.Course
import com.veltaren.android.datadog.EnrollmentDatadogLogger
import io.reactivex.Completable
import kotlinx.coroutines.coroutineScope

abstract class EnrollmentDataManager(
    billingExperimentPaymentController: BillingExperimentPaymentProvider,
    enrollmentDatadogLogger: EnrollmentDatadogLogger,
    paymentAnalytics: PaymentAnalytics? = null
) {
    protected val billingPaymentController = billingExperimentPaymentController

    /**
     * A data manager whose payments all go through the given controller.
     */
    constructor(paymentController: PaymentController, enrollmentDatadogLogger: EnrollmentDatadogLogger) :
        this(BillingExperimentPaymentProvider { paymentController }, enrollmentDatadogLogger)
    
    fun submitTransaction(transactionResponse: PaymentController.TransactionResponse?): Completable {
        if (transactionResponse == null) {
            // A failed purchase the store gave no transaction for has nothing to submit again.
            return Completable.error(IllegalStateException("No store transaction to submit"))
        }
        return Completable.fromCallable {
            // Runs only on subscription; processing errors surface as Completable errors.
            getPaymentController().processTransaction(transactionResponse, emptyList())
        }
    }
    
    /**
     * When a course is given, a token is fetched for it first; either way the controller's current
     * token is returned.
     */
    suspend fun getPaymentToken(course: Course?): PaymentController.PaymentToken = coroutineScope {
        course?.let {
            getPaymentController().fetchPaymentToken(it)
        }
        // Throws IllegalStateException if the controller still holds no token.
        getPaymentController().getToken()
        ?: throw IllegalStateException("token is null")
    }
    
    /**
     * Enrols a bought course through the payment controller when subscribed to.
     */
    fun enrollPurchase(transactionResponse: PaymentController.TransactionResponse): Completable {
        return Completable.fromAction {
            getPaymentController().enrollPurchase(transactionResponse)
        }
    }

    private fun getPaymentController(): PaymentController {
        return billingPaymentController.getPaymentController()
    }
}
