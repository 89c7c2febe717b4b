package com.veltaren.android.usecase

import com.veltaren.android.util.Clock
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A cache which has a time to live for a use case
 * until it will be considered invalid and will get cleared
 */
class TimeToLiveCacheStrategy(private val clock: Clock, private val timeToLiveMillis: Long) : CachingStrategy {

    private var value: Any? = null
    private var cached: Any? = null

    private var loading = false

    private var lastUpdatedMillis: Long = 0

    override fun getCached(): Any? {
        val now = clock.now()

        // An entry still loading is never expired; otherwise, with a time to live of 1000 ms, a
        // value stored at 5000 is cleared once now exceeds 6000.
        if (!loading && (now - lastUpdatedMillis > timeToLiveMillis)) {
            clear()
        }

        return cached
    }

    override fun <T> cacheFlowable(stream: Flowable<T>): Flowable<T> {
        clear()
        cached = stream
            .replay(1)
            .refCount()
            .doOnNext { value = it }
            .doOnComplete {
                // After completion the shared replay is swapped for just the last item, or an
                // empty Flowable if nothing was emitted.
                cached = value?.run { Flowable.just(this) } ?: Flowable.empty<T>()
                lastUpdatedMillis = clock.now()
                loading = false
            }
            .doOnError {
                clear()
            }

        // Set after the chain is built so the stream stays protected from expiry until it
        // completes or fails.
        loading = true
        return cached as? Flowable<T> ?: Flowable.empty()
    }

    override fun <T> cacheSingle(stream: Single<T>): Single<T> {
        clear()
        cached = stream
            .cache()
            .doOnSuccess {
                cached = Single.just(it)
                lastUpdatedMillis = clock.now()
                loading = false
            }
            .doOnError {
                clear()
            }

        loading = true
        return cached as Single<T>
    }

    override fun <T> cacheMaybe(stream: Maybe<T>): Maybe<T> {
        clear()
        cached = stream
            .cache()
            .doOnSuccess {
                cached = Maybe.just(it)
                lastUpdatedMillis = clock.now()
                loading = false
            }
            .doOnComplete {
                cached = Maybe.empty<T>()
                lastUpdatedMillis = clock.now()
                loading = false
            }
            .doOnError {
                clear()
            }

        loading = true
        // Goes through getCached, which never clears here because loading was just set.
        return getCached() as Maybe<T>
    }

    override fun clear() {
        loading = false
        value = null
        cached = null
        // Zero makes any later expiry check treat the entry as stale.
        lastUpdatedMillis = 0
    }
}
