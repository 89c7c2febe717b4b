package com.veltaren.android.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException

/**
 * The error still propagates; the restart is only queued for the next connectivity event.
 */
fun <T> Flowable<T>.restartUsing(restarter: AbstractRxRestarter, restartMethod: () -> Any): Flowable<T> =
  this.doOnError { e ->
    restartOnIoError(
        restarter,
        restartMethod,
        e)
  }

fun <T> Single<T>.restartUsing(restarter: AbstractRxRestarter, restartMethod: () -> Any): Single<T> =
  this.doOnError { e ->
    restartOnIoError(
        restarter,
        restartMethod,
        e)
  }

fun <T> Maybe<T>.restartUsing(restarter: AbstractRxRestarter, restartMethod: () -> Any): Maybe<T> =
  this.doOnError { e ->
    restartOnIoError(
        restarter,
        restartMethod,
        e)
  }

private fun restartOnIoError(
  restarter: AbstractRxRestarter,
  restartMethod: () -> Any,
  e: Throwable
) {
  // Only IO failures are queued, so other errors never trigger a retry.
  if (e is IOException) {
    restarter.addRestartMethod(restartMethod)
  }
}
