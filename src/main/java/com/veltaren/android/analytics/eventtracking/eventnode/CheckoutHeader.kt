package com.veltaren.android.analytics.eventtracking.eventnode

import com.veltaren.android.util.InternalSecurePreferences

class CheckoutHeader(val orderId: String, val chargeType: String?, val experimentVariants: List<String>? = null) {
    enum class ChargeType(private val value: String) {
        PAID("paid"),
        FREE("free");

        fun getValue(): String {
            return value
        }
    }

    companion object {
        /**
         * Reuses one checkout id per numeric id, so repeated checkouts of it share the id until
         * the stored value is cleared.
         */
        fun getOrCreateCheckoutId(id: Long): String {
            val key = id.toString()
            // An empty stored string means no id yet; a stored empty value is treated the same
            // way.
            val existingId = InternalSecurePreferences.getString(key, "").orEmpty()
            return if (existingId.isNotEmpty()) {
                existingId
            } else {
                // For id 42 at 1700000000000 ms this yields "42_checkout_1700000000000".
                val newId = "${key}_checkout_${System.currentTimeMillis()}"
                InternalSecurePreferences.putString(key, newId)
                newId
            }
        }
    }
}
