package com.veltaren.android.helper

import timber.log.Timber

/**
 * Handles an error of a stream nobody else handles: logs it (and reports it through the app's logger).
 */
object ErrorHandler {
    @JvmStatic
    fun handle(throwable: Throwable) {
        // The throwable is logged locally first and then handed to the app's logger, and nothing
        // is rethrown.
        Timber.e(throwable)
        L.logException(throwable)
    }
}
