package com.veltaren.android.usecase

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class UntilEvictedCachingStrategy : CachingStrategy {

    private var value: Any? = null
    private var cache: Any? = null

    /**
     * Entries persist until clear is called or an error occurs; there is no expiry.
     */
    override fun getCached(): Any? = cache

    override fun <T> cacheFlowable(stream: Flowable<T>): Flowable<T> {
        cache = stream
            .replay(1)
            .refCount()
            .doOnNext { value = it }
            .doOnComplete {
                // After completion the replay is replaced by the last item, or an empty Flowable
                // if none arrived.
                cache = value?.run { Flowable.just(this) } ?: Flowable.empty<T>()
            }
            .doOnError { clear() }
        return cache as Flowable<T>
    }

    override fun <T> cacheSingle(stream: Single<T>): Single<T> {
        cache = stream
            .cache()
            .doOnSuccess { cache = Single.just(it) }
            .doOnError { clear() }
        return cache as Single<T>
    }

    override fun <T> cacheMaybe(stream: Maybe<T>): Maybe<T> {
        // Maybe is a `Single` which may be empty, we can use that to
        // distinguish if an empty response has been observed
        var observedValue = false
        cache = stream
            .cache()
            .doOnSuccess {
                cache = Maybe.just(it)
                observedValue = true
            }
            .doOnComplete { if (!observedValue) cache = Maybe.empty<T>() }
            .doOnError { clear() }
        return getCached() as Maybe<T>
    }

    override fun clear() {
        value = null
        cache = null
    }
}
