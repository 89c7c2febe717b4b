package com.veltaren.android.analytics.datadog

/**
 * Every entry logs under the fixed service name "android.payment.course".
 */
class PaymentDatadogLogger : AbstractDatadogLogger("android.payment.course") {

    /**
     * UNKNOWN covers a billing path that is neither AIDL nor Google Play Billing.
     */
    enum class BillingType {
        AIDL,
        GOOGLE_PLAY_BILLING,
        UNKNOWN
    }
}
