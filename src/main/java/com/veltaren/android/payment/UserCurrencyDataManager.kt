package com.veltaren.android.payment

import com.veltaren.android.analytics.datadog.PaymentDatadogLogger
import com.veltaren.android.util.SecurePreferences
import javax.inject.Inject

/**
 * The currency the store prices the user's courses in, as the last price query found it, and
 * which billing path found it.
 */
class UserCurrencyDataManager @Inject constructor(private val securePreferences: SecurePreferences) {

    val currency: String?
        get() = securePreferences.getRawString(KEY_CURRENCY)

    /**
     * The billing type is written with every currency, even a null one, so the stored pair always
     * names the path of the last query.
     */
    fun setCurrency(currencyCode: String?, billingType: PaymentDatadogLogger.BillingType) {
        securePreferences.putString(KEY_CURRENCY, currencyCode)
        securePreferences.putString(KEY_BILLING_TYPE, billingType.name)
    }

    /**
     * Unlike setCurrency, this removes the currency key but still records which billing path
     * cleared it.
     */
    fun resetCurrency(billingType: PaymentDatadogLogger.BillingType) {
        securePreferences.deleteKey(KEY_CURRENCY)
        securePreferences.putString(KEY_BILLING_TYPE, billingType.name)
    }

    companion object {
        private const val KEY_CURRENCY = "user_currency"
        private const val KEY_BILLING_TYPE = "user_currency_billing_type"
    }
}
