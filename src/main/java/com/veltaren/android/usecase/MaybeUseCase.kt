package com.veltaren.android.usecase

import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.loge
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy

/**
 * Provides common functionality to use case Maybes.
 */
abstract class MaybeUseCase<ReturnType : Any, ParamType : UseCaseParams>(
    cache: CachingStrategy
) : UseCase<Maybe<ReturnType>, ParamType>(cache) {

    override fun applyCache(cache: CachingStrategy, stream: Maybe<ReturnType>): Maybe<ReturnType> {
        // Any error empties the cache so a failed Maybe is not handed out again.
        return cache.cacheMaybe(stream).doOnError { clearCache() }
    }

    override fun postProcess(stream: Maybe<ReturnType>): Maybe<ReturnType> {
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
