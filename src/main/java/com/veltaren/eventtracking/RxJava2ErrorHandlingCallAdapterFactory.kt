package com.veltaren.eventtracking

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * RxJava 2 call adapters whose HTTP errors arrive as [EventTrackingHttpException], so retries can
 * look at the code.
 */
class RxJava2ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = wrapped.responseType()

        /**
         * Only the error path changes. Values pass through, and other adapted types are returned
         * as they are.
         */
        override fun adapt(call: Call<Any>): Any = when (val adapted = wrapped.adapt(call)) {
            is Completable -> adapted.onErrorResumeNext { Completable.error(convert(it)) }
            is Single<*> -> adapted.onErrorResumeNext { Single.error(convert(it)) }
            is Maybe<*> -> adapted.onErrorResumeNext { error: Throwable -> Maybe.error(convert(error)) }
            is Observable<*> -> adapted.onErrorResumeNext { error: Throwable -> Observable.error(convert(error)) }
            is Flowable<*> -> adapted.onErrorResumeNext { error: Throwable -> Flowable.error(convert(error)) }
            else -> adapted
        }

        private fun convert(error: Throwable): Throwable =
            if (error is HttpException) EventTrackingHttpException(error.code(), error.message()) else error
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxJava2ErrorHandlingCallAdapterFactory()
    }
}
