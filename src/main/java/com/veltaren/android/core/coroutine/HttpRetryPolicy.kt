package com.veltaren.android.core.coroutine

/**
 * Which failed HTTP answers are worth asking again: a timeout, too many requests, and the server's own
 * failures (5xx); a client error (4xx) will fail the same way again.
 */
object HttpRetryPolicy {
    private const val REQUEST_TIMEOUT = 408
    private const val TOO_MANY_REQUESTS = 429

    /**
     * Both ends of 500..599 are included: 503 is retried, 404 and 400 are not, nor any 1xx to 3xx
     * code.
     */
    @JvmStatic
    fun shouldRetry(statusCode: Int): Boolean =
        statusCode == REQUEST_TIMEOUT || statusCode == TOO_MANY_REQUESTS || statusCode in 500..599
}
