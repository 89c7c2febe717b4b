package com.veltaren.android.usecase

import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.util.loge
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Provides common functionality to use case Flowables.
 */
abstract class FlowableUseCase<ReturnType : Any, ParamType : UseCaseParams>(
    cache: CachingStrategy
) : UseCase<Flowable<ReturnType>, ParamType>(cache) {

    protected var disposable: Disposable? = null

    override fun applyCache(cache: CachingStrategy, stream: Flowable<ReturnType>): Flowable<ReturnType> {
        // Any error empties the cache, so the next call builds a new stream instead of replaying
        // the failure.
        return cache.cacheFlowable(stream).doOnError { clearCache() }
    }

    override fun postProcess(stream: Flowable<ReturnType>): Flowable<ReturnType> {
        var subscribed = false
        return stream
            .subscribeOn(RxSchedulers.ioScheduler)
            .hide()
            .doOnSubscribe {
                // The flag keeps repeated subscriptions from starting the background subscription
                // again; only the first subscriber triggers it.
                if (!subscribed) {
                    subscribed = true
                    // Subscribes to the unwrapped stream so it keeps running with errors only
                    // logged, and keeps the handle in disposable.
                    disposable = stream.subscribeOn(RxSchedulers.ioScheduler).subscribeBy(onError = ::loge)
                }
            }
    }
}
