package com.veltaren.android.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/*
 * The data managers' short names: work on the io scheduler with results on the ui scheduler
 * (the same as defaultSchedulers), and the default backoff retry of IO and server errors (the same
 * as retryWithBackoff with its defaults).
 */

fun <T> Single<T>.applySchedulers(): Single<T> = defaultSchedulers()

/**
 * Unlike the others, this one needs T : Any.
 */
fun <T : Any> Maybe<T>.applySchedulers(): Maybe<T> = defaultSchedulers()

fun Completable.applySchedulers(): Completable = defaultSchedulers()

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = defaultSchedulers()

/**
 * Does the same as withRetries on a Single.
 */
fun <T> Single<T>.withRetry(): Single<T> = retryWithBackoff()

fun <T> Maybe<T>.withRetry(): Maybe<T> = retryWithBackoff()

fun Completable.withRetry(): Completable = retryWithBackoff()

fun <T> Flowable<T>.withRetry(): Flowable<T> = retryWithBackoff()
