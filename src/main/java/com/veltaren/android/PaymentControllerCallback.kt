package com.veltaren.android

import com.veltaren.android.payment.InAppBillingPaymentController
import io.reactivex.functions.Action

/**
 * Runs after a purchases refresh of the in-app billing controller ended: the refresh is done, so
 * the controller drops its handle on it.
 */
class PaymentControllerCallback(private val controller: InAppBillingPaymentController) : Action {
    override fun run() {
        // This only clears the handle. The refresh has already ended, so nothing is disposed here.
        controller.refreshDisposable = null
    }
}
