package com.veltaren.android.analytics.dispatcher

import kotlinx.coroutines.CoroutineScope

/**
 * Sends analytics events to one analytics service. Event properties are gathered in an
 * accumulator (value, then label) and dispatched with the event's name; the dispatcher's scope
 * runs the gathering off the caller.
 */
abstract class Dispatcher<T> : CoroutineScope {
    /**
     * Implementations return a new accumulator on each call. Its result is what dispatch later
     * receives as properties.
     */
    abstract fun accumulate(): Accumulator<T>

    /**
     * properties is untyped. Each dispatcher casts it and treats a wrong type as no properties.
     */
    abstract fun dispatch(properties: Any?, event: String)

    abstract fun dispatchEvent(event: String)

    /** A fresh accumulator for one event's properties (the video analytics' name for [accumulate]). */
    fun setData(): Accumulator<T> = accumulate()

    /** Sends the event with the properties an accumulator [Accumulator.build]t. */
    fun publish(event: String, properties: Any?) {
        dispatch(properties, event)
    }

    /**
     * Only add must be implemented. put and accumulate just reorder its arguments.
     */
    interface Accumulator<T> {
        fun add(value: Any?, label: String)

        val result: T

        /** Adds one property, the value first. */
        fun put(value: Any?, label: String) {
            add(value, label)
        }

        /** Adds one property, the key first. */
        fun accumulate(label: String, value: Any?) {
            add(value, label)
        }

        /** The properties added so far. */
        fun build(): T = result
    }
}
