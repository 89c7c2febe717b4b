package com.veltaren.android.extensions

import io.reactivex.Single

/**
 * Retries a request that failed on the network or with a server error, twice, backing off.
 */
fun <T> Single<T>.withRetries(): Single<T> = retryWithBackoff()

