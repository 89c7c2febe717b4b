package com.veltaren.android.analytics

import com.veltaren.android.UdemyApplication
import com.veltaren.android.dao.model.SimpleNameValuePair
import javax.inject.Inject

/**
 * Completed purchases (amount, currency, course) as analytics events.
 */
class PurchaseEvents @Inject constructor() {
    /**
     * The amount goes out as Float.toString, so 9.99 is sent as "9.99" and 10 as "10.0". The
     * course id is sent as decimal text.
     */
    fun logPurchase(amount: Float, currency: String, courseId: Long) {
        UdemyApplication.getInstance().trackEvent(
            "Purchase",
            SimpleNameValuePair("amount", amount.toString()),
            SimpleNameValuePair("currency", currency),
            SimpleNameValuePair("course id", courseId.toString())
        )
    }
}
