@file:JvmName("Loge")

package com.veltaren.android.util

import timber.log.Timber

/**
 * Logs a throwable at error level; Rx chains pass it as their error handler (`onError = ::loge`).
 */
fun loge(throwable: Throwable) {
    // @JvmName("Loge") makes Java callers write Loge.loge(throwable).
    Timber.e(throwable)
}
