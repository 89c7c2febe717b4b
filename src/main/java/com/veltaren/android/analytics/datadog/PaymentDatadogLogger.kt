package com.veltaren.android.analytics.datadog

import com.veltaren.android.datadog.AbstractDatadogLogger
import javax.inject.Inject

/**
 * Every entry logs under the fixed service name "android.payment.course".
 */
class PaymentDatadogLogger @Inject constructor() : AbstractDatadogLogger("android.payment.course") {

    /**
     * UNKNOWN covers a billing path that is neither AIDL nor Google Play Billing.
     */
    enum class BillingType {
        AIDL,
        GOOGLE_PLAY_BILLING,
        UNKNOWN
    }
}
