package com.veltaren.eventtracking

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.pow

fun <T> Single<T>.retryWithBackoff(
    retries: Int,
    delay: Int,
    shouldRetryCode: (Int) -> Boolean
) = retryWhen { errors ->
    errors
        .zipWith(0..retries, BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, retry ->
            when {
                retry < retries && error is IOException -> Pair(error, retry)
                retry < retries && error is EventTrackingHttpException && shouldRetryCode(error.code) -> Pair(error, retry)
                else -> Pair(error, -100)
            }
        })
        .flatMap { (error, retry) ->
            when (retry) {
                -100 -> Flowable.error(error)
                else -> Flowable.timer(delay * 2.0.pow(retry).toLong(), TimeUnit.MILLISECONDS)
            }
        }
}
