package com.veltaren.android.payment

import javax.inject.Inject
import javax.inject.Provider

/**
 * Hands out the payment controller that checkouts go through: the store's in-app billing.
 */
class BillingExperimentPaymentProvider(private val paymentController: () -> PaymentController) {

    @Inject
    constructor(inAppBillingPaymentController: Provider<InAppBillingPaymentController>) :
        this({ inAppBillingPaymentController.get() })

    fun getPaymentController(): PaymentController = paymentController()

    fun currentPaymentController(): PaymentController = getPaymentController()
}
