package com.veltaren.android.payment

import com.veltaren.android.analytics.PaymentAnalytics
import com.veltaren.android.analytics.datadog.EnrollmentDatadogLogger
import com.veltaren.android.data.model.Course
import io.reactivex.Completable
import kotlinx.coroutines.coroutineScope

abstract class EnrollmentDataManager(
    billingExperimentPaymentController: BillingExperimentPaymentProvider,
    enrollmentDatadogLogger: EnrollmentDatadogLogger,
    paymentAnalytics: PaymentAnalytics? = null
) {
    protected val billingPaymentController = billingExperimentPaymentController
    
    fun submitTransaction(transactionResponse: PaymentController.TransactionResponse): Completable {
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
    
    private fun getPaymentController(): PaymentController {
        return billingPaymentController.getPaymentController()
    }
}
