package com.veltaren.android.secrets

import com.veltaren.android.helper.Constants
import javax.inject.Inject

/**
 * Keys the app is built with.
 */
class Secrets @Inject constructor() {
    /**
     * The store's public key that purchase signatures are checked against (base64 X.509).
     */
    fun billingPublicKey(): String = Constants.getBillingKey()
}
