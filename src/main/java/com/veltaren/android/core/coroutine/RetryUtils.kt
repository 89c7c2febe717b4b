package com.veltaren.android.core.coroutine

/**
 * Which failed requests are worth trying again.
 */
object RetryUtils {

    /** A timeout, too many requests, or a server error (5xx): the same request may pass later. */
    @JvmStatic
    fun isRetryableStatusCode(statusCode: Int): Boolean =
        statusCode == 408 || statusCode == 429 || statusCode in 500..599
}
