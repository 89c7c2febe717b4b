package com.veltaren.android.usecase

import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.loge
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

/**
 * Provides common functionality to use case Singles.
 */
abstract class SingleUseCase<ReturnType : Any, ParamType : UseCaseParams>(
    cache: CachingStrategy
) : UseCase<Single<ReturnType>, ParamType>(cache) {

    override fun applyCache(cache: CachingStrategy, stream: Single<ReturnType>): Single<ReturnType> {
        // Any error empties the cache so a failed Single is not handed out again.
        return cache.cacheSingle(stream).doOnError { clearCache() }
    }

    override fun postProcess(stream: Single<ReturnType>): Single<ReturnType> {
        var subscribed = false
        return stream
            .subscribeOn(RxSchedulers.ioScheduler)
            .doOnSubscribe {
                // Only the first subscription starts the extra background subscription, whose
                // errors are only logged.
                if (!subscribed) {
                    subscribed = true
                    stream.subscribeOn(RxSchedulers.ioScheduler).subscribeBy(onError = ::loge)
                }
            }
    }
}
