package com.veltaren.android.payment

import com.veltaren.android.experiments.Experiments
import javax.inject.Inject
import javax.inject.Provider

/**
 * Hands out the payment controller that checkouts go through: the store's in-app billing.
 */
class BillingExperimentPaymentProvider(private val paymentController: () -> PaymentController) {

    /**
     * The Provider is read on every call, so each getPaymentController answers whatever it
     * supplies at that moment.
     */
    @Inject
    constructor(inAppBillingPaymentController: Provider<InAppBillingPaymentController>) :
        this({ inAppBillingPaymentController.get() })

    fun getPaymentController(): PaymentController = paymentController()

    /**
     * The same controller getPaymentController answers.
     */
    fun currentPaymentController(): PaymentController = getPaymentController()

    /**
     * Where the cart's checkout may go, in order: the web checkout first when the experiment chose it, then the
     * store.
     */
    fun checkoutTargets(): List<PaymentController.CheckoutTarget> =
        if (Experiments.current().useWebCheckout) {
            // STORE ends the list either way, so the store is always one of the targets.
            listOf(PaymentController.CheckoutTarget.WEB, PaymentController.CheckoutTarget.STORE)
        } else {
            listOf(PaymentController.CheckoutTarget.STORE)
        }
}
