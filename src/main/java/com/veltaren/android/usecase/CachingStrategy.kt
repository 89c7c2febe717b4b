package com.veltaren.android.usecase

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface CachingStrategy {
    fun <T> cacheFlowable(stream: Flowable<T>): Flowable<T>
    fun <T> cacheSingle(stream: Single<T>): Single<T>
    fun <T> cacheMaybe(stream: Maybe<T>): Maybe<T>
    /**
     * Returns the stored stream, or null when nothing is cached; callers cast it to their own
     * stream type.
     */
    fun getCached(): Any?
    fun clear()
}
