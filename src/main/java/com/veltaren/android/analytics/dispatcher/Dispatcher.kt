package com.veltaren.android.analytics.dispatcher

import kotlinx.coroutines.CoroutineScope

/**
 * Sends analytics events to one analytics service. Event properties are gathered in an
 * accumulator (value, then label) and dispatched with the event's name; the dispatcher's scope
 * runs the gathering off the caller.
 */
abstract class Dispatcher<T> : CoroutineScope {
    abstract fun accumulate(): Accumulator<T>

    abstract fun dispatch(properties: Any?, event: String)

    abstract fun dispatchEvent(event: String)

    interface Accumulator<T> {
        fun add(value: Any?, label: String)

        val result: T
    }
}
