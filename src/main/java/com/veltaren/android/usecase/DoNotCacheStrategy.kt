package com.veltaren.android.usecase

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Passes every stream through untouched, so each call to createStream builds a fresh stream.
 */
object DoNotCacheStrategy : CachingStrategy {
    override fun <T> cacheFlowable(stream: Flowable<T>): Flowable<T> = stream
    override fun <T> cacheMaybe(stream: Maybe<T>): Maybe<T> = stream
    override fun <T> cacheSingle(stream: Single<T>): Single<T> = stream
    override fun getCached(): Any? = null
    override fun clear() {
        // do nothing
    }
}
