package com.veltaren.android.datadog

import javax.inject.Inject

class PaymentDatadogLogger @Inject constructor() :
    AbstractDatadogLogger("android.payment.course") {

    /**
     * Logged at info level, separate from the success and failure lines inherited from the parent.
     */
    fun logPaymentAttempted() {
        logInfo("payment attempted")
    }
}
