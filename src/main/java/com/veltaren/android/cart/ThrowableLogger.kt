package com.veltaren.android.cart

import com.veltaren.android.util.loge

/**
 * Shared function object that sends any error to loge, for use as a simple error handler.
 */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        loge(error)
    }
}
