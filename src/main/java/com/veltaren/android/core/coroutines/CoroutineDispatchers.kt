package com.veltaren.android.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on.
 */
object CoroutineDispatchers {

    /**
     * Dispatchers.Main needs a main dispatcher on the classpath (kotlinx-coroutines-android).
     * Using it without one throws.
     */
    @JvmStatic
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    /**
     * The dispatcher the view models' own coroutines run on: the main thread, where their
     * observable fields are set.
     */
    @JvmStatic
    val App: CoroutineDispatcher
        get() = Dispatchers.Main

    /**
     * The dispatcher for blocking work: network and database reads.
     */
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * The dispatcher for CPU work off the main thread.
     */
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Dispatchers.Default
}
