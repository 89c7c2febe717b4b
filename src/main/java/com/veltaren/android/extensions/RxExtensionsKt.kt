package com.veltaren.android.extensions

import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.NetworkState
import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.util.UdemyHttpException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Only server errors (500 to 599) are retried by default; 4xx codes fail at once.
 */
fun defaultRetry(code: Int): Boolean {
    return isServerError(code)
}

/**
 * Both ends are inclusive, so 500 and 599 match and 600 does not.
 */
private fun isServerError(code: Int): Boolean {
    return code in 500..599
}

/**
 * Work runs on the io scheduler and results arrive on the ui scheduler; every overload below
 * follows the same order.
 */
inline fun <T> Single<T>.defaultSchedulers(): Single<T> {
    return this.subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.ui())
}

inline fun <T> Flowable<T>.defaultSchedulers(): Flowable<T> {
    return this.subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.ui())
}

inline fun Completable.defaultSchedulers(): Completable {
    return this.subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.ui())
}

inline fun <T : Any> Maybe<T>.defaultSchedulers(): Maybe<T> {
    return this.subscribeOn(RxSchedulers.io()).observeOn(RxSchedulers.ui())
}

/**
 * Returns the same disposable so it can be tracked inline at the end of a subscribe chain.
 */
fun Disposable.track(composite: CompositeDisposable): Disposable {
    composite.add(this)
    return this
}

// A retry count of -100 marks an error that must not be retried.
fun <T> Single<T>.retryWithBackoff(
    retries: Int = 2,
    delayMs: Int = 1000,
    shouldRetryCode: (Int) -> Boolean = ::defaultRetry
): Single<T> {
    // Each upstream error is zipped with the next index from 0..retries, so the handler sees at
    // most retries + 1 errors. Once the range is used up, the zip completes and no further
    // resubscription happens.
    return retryWhen { errors ->
        errors.zipWith(0..retries,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retryCount ->
                when {
                    // IOExceptions are retried only while the index is below retries. With the
                    // default of 2, they are retried at indices 0 and 1, and the third one fails.
                    retryCount < retries && error is IOException -> Pair(error, retryCount)
                    // A matching HTTP code is retried under the same index < retries cap.
                    retryCount < retries && error is UdemyHttpException && shouldRetryCode(error.httpCode) -> Pair(
                        error,
                        retryCount
                    )
                    else -> Pair(error, -100)
                }
            })
            .flatMap { pair ->
                val e = pair.first
                val retryCount = pair.second
                // Even a retryable error is re-emitted as-is when connectivity ranks below
                // CONNECTING, which ends the stream instead of waiting.
                if (retryCount != -100 && NetworkStatus.state
                        .compareConnectivity(NetworkState.CONNECTING) >= 0
                ) {
                    // Doubles per attempt. With delayMs 1000, the waits are 1000, 2000 and 4000 ms
                    // for indices 0, 1 and 2.
                    val backoff = delayMs * 2.0.pow(retryCount.toDouble()).toLong()
                    // The timer's single tick is what triggers resubscription to the source.
                    Flowable.timer(backoff, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Throwable>(e)
                }
            }
    }
}

/**
 * Same rules as the Single overload: the same index cap, sentinel, connectivity check and doubling
 * delay.
 */
fun <T> Flowable<T>.retryWithBackoff(
    retries: Int = 2,
    delayMs: Int = 1000,
    shouldRetryCode: (Int) -> Boolean = ::defaultRetry
): Flowable<T> {
    return retryWhen { errors ->
        errors.zipWith(0..retries,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retryCount ->
                when {
                    retryCount < retries && error is IOException -> Pair(error, retryCount)
                    retryCount < retries && error is UdemyHttpException && shouldRetryCode(error.httpCode) -> Pair(
                        error,
                        retryCount
                    )
                    else -> Pair(error, -100)
                }
            })
            .flatMap { pair ->
                val e = pair.first
                val retryCount = pair.second
                if (retryCount != -100 && NetworkStatus.state
                        .compareConnectivity(NetworkState.CONNECTING) >= 0
                ) {
                    val backoff = delayMs * 2.0.pow(retryCount.toDouble()).toLong()
                    Flowable.timer(backoff, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Throwable>(e)
                }
            }
    }
}

fun Completable.retryWithBackoff(
    retries: Int = 2,
    delayMs: Int = 1000,
    shouldRetryCode: (Int) -> Boolean = ::defaultRetry
): Completable {
    return retryWhen { errors ->
        errors.zipWith(0..retries,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retryCount ->
                when {
                    retryCount < retries && error is IOException -> Pair(error, retryCount)
                    retryCount < retries && error is UdemyHttpException && shouldRetryCode(error.httpCode) -> Pair(
                        error,
                        retryCount
                    )
                    else -> Pair(error, -100)
                }
            })
            .flatMap { pair ->
                val e = pair.first
                val retryCount = pair.second
                if (retryCount != -100 && NetworkStatus.state
                        .compareConnectivity(NetworkState.CONNECTING) >= 0
                ) {
                    val backoff = delayMs * 2.0.pow(retryCount.toDouble()).toLong()
                    Flowable.timer(backoff, TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Throwable>(e)
                }
            }
    }
}

fun <T> Maybe<T>.retryWithBackoff(
        retries: Int = 2,
        delayMs: Int = 1000,
        shouldRetryCode: (Int) -> Boolean = ::defaultRetry
): Maybe<T> {
    return retryWhen { errors ->
        errors.zipWith(0..retries,
                BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retryCount ->
                    when {
                        retryCount < retries && error is IOException -> Pair(error, retryCount)
                        retryCount < retries && error is UdemyHttpException && shouldRetryCode(error.httpCode) -> Pair(
                                error,
                                retryCount
                        )
                        else -> Pair(error, -100)
                    }
                })
                .flatMap { pair ->
                    val e = pair.first
                    val retryCount = pair.second
                    if (retryCount != -100 && NetworkStatus.state
                                    .compareConnectivity(NetworkState.CONNECTING) >= 0
                    ) {
                        val backoff = delayMs * 2.0.pow(retryCount.toDouble()).toLong()
                        Flowable.timer(backoff, TimeUnit.MILLISECONDS)
                    } else {
                        Flowable.error<Throwable>(e)
                    }
                }
    }
}

fun <T> Observable<T>.retryWithBackoff(
    retries: Int = 2,
    delayMs: Int = 1000,
    shouldRetryCode: (Int) -> Boolean = ::defaultRetry
): Observable<T> {
    return retryWhen { errors ->
        errors.zipWith(0..retries,
            BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retryCount ->
                when {
                    retryCount < retries && error is IOException -> Pair(error, retryCount)
                    retryCount < retries && error is UdemyHttpException && shouldRetryCode(error.httpCode) -> Pair(
                        error,
                        retryCount
                    )
                    else -> Pair(error, -100)
                }
            })
            .flatMap { pair ->
                val e = pair.first
                val retryCount = pair.second
                if (retryCount != -100 && NetworkStatus.state
                        .compareConnectivity(NetworkState.CONNECTING) >= 0
                ) {
                    val backoff = delayMs * 2.0.pow(retryCount.toDouble()).toLong()
                    // The error stream here is an Observable, so the timer and error must be
                    // Observable too.
                    Observable.timer(backoff, TimeUnit.MILLISECONDS)
                } else {
                    Observable.error<Throwable>(e)
                }
            }
    }
}

/**
 * Resubscribes once at once when the call failed with a code [defaultRetry] takes (a server
 * error); any other error, or a second one, passes on.
 */
fun <T> Single<T>.defaultRetry(): Single<T> {
    return retry { attempts, error ->
        attempts <= 1 && error is UdemyHttpException && defaultRetry(error.httpCode)
    }
}

/**
 * The [Maybe] form of [Single.defaultRetry]: one immediate resubscription after a server error.
 */
fun <T> Maybe<T>.defaultRetry(): Maybe<T> {
    return retry { attempts, error ->
        attempts <= 1 && error is UdemyHttpException && defaultRetry(error.httpCode)
    }
}
